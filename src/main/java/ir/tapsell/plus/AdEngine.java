package ir.tapsell.plus;

/** The ad engine that AdComponent's graph builds, holding the parts it is made of. */
public final class AdEngine {
    public final Object[] parts;

    public AdEngine(Object... parts) {
        this.parts = parts;
    }
}
