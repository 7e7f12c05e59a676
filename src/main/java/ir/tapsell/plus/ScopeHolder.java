package ir.tapsell.plus;

/** The scope holder that AdComponent's dispatch set makes, holding the parts it is made of. */
public final class ScopeHolder {
    public final Object[] parts;

    public ScopeHolder(Object... parts) {
        this.parts = parts;
    }
}
