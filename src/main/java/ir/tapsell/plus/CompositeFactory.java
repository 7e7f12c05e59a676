/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class CompositeFactory extends SourceFactory {
    public CompositeFactory(Object... parts) {
        super(parts);
    }
}
