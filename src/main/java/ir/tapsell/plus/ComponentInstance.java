package ir.tapsell.plus;

/** The component of one ad request that AdServiceComponent.createComponent makes, holding the parts it is made of. */
public final class ComponentInstance {
    public final Object[] parts;

    public ComponentInstance(Object... parts) {
        this.parts = parts;
    }
}
