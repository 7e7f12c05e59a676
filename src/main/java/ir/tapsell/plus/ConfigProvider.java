/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ConfigProvider extends SourceFactory {
    public ConfigProvider(Object... parts) {
        super(parts);
    }
}
