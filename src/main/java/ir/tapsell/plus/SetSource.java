package ir.tapsell.plus;

/** The renderer source that ComponentAssembly's cache builder makes, holding the parts it is made of. */
public final class SetSource {
    public final Object[] parts;

    public SetSource(Object... parts) {
        this.parts = parts;
    }
}
