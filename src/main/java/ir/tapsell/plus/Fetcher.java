package ir.tapsell.plus;

/** The fetcher that AdComponent's http provider makes, holding the parts it is made of. */
public final class Fetcher {
    public final Object[] parts;

    public Fetcher(Object... parts) {
        this.parts = parts;
    }
}
