package ir.tapsell.plus;

/** The wrapper cache that ComponentAssembly's banner values make, holding the parts it is made of. */
public final class WrapperCache {
    public final Object[] parts;

    public WrapperCache(Object... parts) {
        this.parts = parts;
    }
}
