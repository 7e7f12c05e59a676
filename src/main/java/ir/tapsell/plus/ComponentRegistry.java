/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ComponentRegistry extends SourceFactory {
    public ComponentRegistry(Object... parts) {
        super(parts);
    }
}
