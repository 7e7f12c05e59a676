/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class DeviceInfoProviderFactory extends SourceFactory {
    public DeviceInfoProviderFactory(Object... parts) {
        super(parts);
    }
}
