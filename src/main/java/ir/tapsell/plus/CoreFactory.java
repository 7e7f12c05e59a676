/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class CoreFactory extends SourceFactory {
    public CoreFactory(Object... parts) {
        super(parts);
    }
}
