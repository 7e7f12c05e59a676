package ir.tapsell.plus;

/** The adapter setup of ComponentAssembly.getAdapter, holding the parts it is made of. */
public final class AdapterSetup {
    public final Object[] parts;

    public AdapterSetup(Object... parts) {
        this.parts = parts;
    }
}
