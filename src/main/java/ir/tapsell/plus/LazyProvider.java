package ir.tapsell.plus;

/** Asks its provider once, on the first get(), and gives that same object to every later call. */
public final class LazyProvider extends SourceFactory implements ConfigBinding, AppContextSource {
    private boolean made;
    private Object value;

    private LazyProvider(ValueSource provider) {
        super(provider);
    }

    public static LazyProvider of(ValueSource provider) {
        return new LazyProvider(provider);
    }

    @Override
    public synchronized Object get() {
        if (!made) {
            value = ((ValueSource) parts[0]).get();
            made = true;
        }
        return value;
    }
}
