/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ConfigCombiner extends SourceFactory {
    public ConfigCombiner(Object... parts) {
        super(parts);
    }
}
