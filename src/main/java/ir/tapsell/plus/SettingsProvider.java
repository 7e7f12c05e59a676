/*
 * Builds a new EngineStarter from the same parts on every get() when the kind is 4, and other
 * kinds yield null.
 */
package ir.tapsell.plus;

/** Kind 4 makes the engine starter. */
public final class SettingsProvider extends SourceFactory {
    public SettingsProvider(Object... parts) {
        super(parts);
    }

    @Override
    public Object get() {
        return kind == 4 ? new EngineStarter(parts) : null;
    }
}
