/*
 * Holds eight shared providers, and because the constructor is private these are the only
 * instances. get builds a new Sink on each call when kind is 1 and returns null for any other
 * kind.
 */
package ir.tapsell.plus;

/** The graphs' shared default providers; instance makes the sink that ComponentAssembly reads. */
public final class DefaultValues extends SourceFactory {
    public static final DefaultValues SIGNALS = new DefaultValues(), CONTEXT = new DefaultValues(),
            VALUES = new DefaultValues(), signalsDefaults = new DefaultValues(),
            fallbackDefaults = new DefaultValues(), optionsProvider = new DefaultValues(),
            signalsProvider = new DefaultValues(), instance = new DefaultValues(1);

    private DefaultValues(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return kind == 1 ? new Sink() : null;
    }
}
