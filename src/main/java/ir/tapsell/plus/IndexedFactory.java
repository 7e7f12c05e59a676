package ir.tapsell.plus;

/** Kind 2 gives the package name of the context in its ContextScope. */
public final class IndexedFactory extends SourceFactory {
    public IndexedFactory(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return kind == 2 ? ((ContextHolder) ((ContextScope) parts[0]).parts[0]).context.getPackageName() : null;
    }
}
