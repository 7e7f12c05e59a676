package ir.tapsell.plus;

/** The pair options that an ad provider makes, holding the parts it is made of. */
public final class PairOptions {
    public final Object[] parts;

    public PairOptions(Object... parts) {
        this.parts = parts;
    }
}
