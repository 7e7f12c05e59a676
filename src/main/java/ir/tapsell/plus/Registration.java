package ir.tapsell.plus;

/** A keyed registration of ComponentAssembly.getAdapter, holding the parts it is made of. */
public final class Registration {
    public final Object[] parts;

    public Registration(Object... parts) {
        this.parts = parts;
    }
}
