/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class ConfigFactory extends SourceFactory {
    public ConfigFactory(Object... parts) {
        super(parts);
    }
}
