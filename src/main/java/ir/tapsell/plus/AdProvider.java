/*
 * Makes a fresh PairOptions from the stored parts on every get.
 */
package ir.tapsell.plus;

/** Makes the pair options. */
public final class AdProvider extends SourceFactory {
    public AdProvider(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return new PairOptions(parts);
    }
}
