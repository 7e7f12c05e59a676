/*
 * For kind 24, get returns a new WrapperCache built from its parts on every call; otherwise it
 * returns null.
 */
package ir.tapsell.plus;

/** Kind 24 makes the wrapper cache. */
public final class ValueFactory extends SourceFactory {
    public ValueFactory(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return kind == 24 ? new WrapperCache(parts) : null;
    }
}
