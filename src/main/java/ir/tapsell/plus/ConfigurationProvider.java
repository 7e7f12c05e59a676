/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ConfigurationProvider extends SourceFactory {
    public ConfigurationProvider(Object... parts) {
        super(parts);
    }
}
