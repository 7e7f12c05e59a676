/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ConfigCache extends SourceFactory {
    public ConfigCache(Object... parts) {
        super(parts);
    }
}
