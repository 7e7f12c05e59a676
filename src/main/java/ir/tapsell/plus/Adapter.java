package ir.tapsell.plus;

/** The adapter that ComponentAssembly.getAdapter builds, holding the parts it is made of. */
public final class Adapter {
    public final Object[] parts;

    public Adapter(Object... parts) {
        this.parts = parts;
    }
}
