/*
 * Each get call with kind 3 builds a fresh SetSource over the parts; every other kind returns
 * null.
 */
package ir.tapsell.plus;

/** Kind 3 makes the renderer source. */
public final class ComponentBuilder extends SourceFactory {
    public ComponentBuilder(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return kind == 3 ? new SetSource(parts) : null;
    }
}
