package ir.tapsell.plus;

/** Makes the history store that ComponentAssembly.getAdapter reads. */
public final class DefaultFactory extends SourceFactory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    public Object get() {
        return new HistoryStore();
    }
}
