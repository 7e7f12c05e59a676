package ir.tapsell.plus;

/** The registrations wrapper of ComponentAssembly.getAdapter, holding the parts it is made of. */
public final class RequestWrapper {
    public final Object[] parts;

    public RequestWrapper(Object... parts) {
        this.parts = parts;
    }
}
