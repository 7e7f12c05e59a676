package ir.tapsell.plus;

/** The core service that ComponentAssembly's graph builds, holding the parts it is made of. */
public final class CoreService {
    public final Object[] parts;

    public CoreService(Object... parts) {
        this.parts = parts;
    }
}
