/*
 * A final SourceFactory whose constructor only forwards its parts to SourceFactory.
 */
package ir.tapsell.plus;

public final class UnitProvider extends SourceFactory {
    public UnitProvider(Object... parts) {
        super(parts);
    }
}
