package ir.tapsell.plus;

/** The ad loader that AdRequestComponent's graph builds, holding the parts it is made of. */
public final class AdLoader {
    public final Object[] parts;

    public AdLoader(Object... parts) {
        this.parts = parts;
    }
}
