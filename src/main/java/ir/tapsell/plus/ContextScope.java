/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ContextScope extends SourceFactory {
    public ContextScope(Object... parts) {
        super(parts);
    }
}
