package ir.tapsell.plus;

/** The pair creator that ComponentAssembly's pair set makes, holding the parts it is made of. */
public final class PairCreator {
    public final Object[] parts;

    public PairCreator(Object... parts) {
        this.parts = parts;
    }
}
