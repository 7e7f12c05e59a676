/*
 * Builds a new ScopeHolder from the same parts on every get() when the kind is 7, and other kinds
 * yield null.
 */
package ir.tapsell.plus;

/** Kind 7 makes the scope holder. */
public final class SetWrapper extends SourceFactory {
    public SetWrapper(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return kind == 7 ? new ScopeHolder(parts) : null;
    }
}
