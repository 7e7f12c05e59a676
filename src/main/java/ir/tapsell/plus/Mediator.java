package ir.tapsell.plus;

/** The renderer registrations of ComponentAssembly.getAdapter, holding the parts it is made of. */
public final class Mediator {
    public final Object[] parts;

    public Mediator(Object... parts) {
        this.parts = parts;
    }
}
