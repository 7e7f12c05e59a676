package ir.tapsell.plus;

/**
 * A node of the component graphs, holding the parts it is made of; a trailing int among them is
 * its kind, which picks what get() makes. A node whose product no caller reads makes nothing.
 */
public class SourceFactory implements ValueSource, SourceProvider, InjectProvider, InjectFactory,
        ProviderSource, FactorySource, BindingFactory {
    public final int kind;
    public final Object[] parts;

    public SourceFactory(Object... parts) {
        int last = parts.length - 1;
        this.kind = last >= 0 && parts[last] instanceof Integer ? (Integer) parts[last] : 0;
        this.parts = parts;
    }

    @Override
    public Object get() {
        return null;
    }
}
