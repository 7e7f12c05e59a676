/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ConstantFactory extends SourceFactory {
    public ConstantFactory(Object... parts) {
        super(parts);
    }
}
