/*
 * Adds nothing to SourceFactory; its constructor passes every part up.
 */
package ir.tapsell.plus;

public final class EngineProviderHolder extends SourceFactory {
    public EngineProviderHolder(Object... parts) {
        super(parts);
    }
}
