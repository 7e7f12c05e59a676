package ir.tapsell.plus;

/** The flow loader that a network renderer makes, holding the parts it is made of. */
public final class FlowLoader {
    public final Object[] parts;

    public FlowLoader(Object... parts) {
        this.parts = parts;
    }
}
