/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class CoordinatorFactory extends SourceFactory {
    public CoordinatorFactory(Object... parts) {
        super(parts);
    }
}
