package ir.tapsell.plus;

/** Makes the AdEngine from its parts. */
public final class EngineFactory extends SourceFactory {
    public EngineFactory(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return new AdEngine(parts);
    }
}
