package ir.tapsell.plus;

/** The request payload of ComponentAssembly.getAdapter, holding the parts it is made of. */
public final class RequestPayload {
    public final Object[] parts;

    public RequestPayload(Object... parts) {
        this.parts = parts;
    }
}
