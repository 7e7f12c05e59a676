/*
 * A final SourceFactory subclass whose constructor passes every part on to SourceFactory.
 */
package ir.tapsell.plus;

public final class UnaryFactory extends SourceFactory {
    public UnaryFactory(Object... parts) {
        super(parts);
    }
}
