/*
 * A SourceFactory whose get builds a FlowLoader from the inherited parts when the inherited kind
 * is 0, and returns null for any other kind.
 */
package ir.tapsell.plus;

/** Kind 0 makes the flow loader. */
public final class NetworkRenderer extends SourceFactory {
    public NetworkRenderer(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return kind == 0 ? new FlowLoader(parts) : null;
    }
}
