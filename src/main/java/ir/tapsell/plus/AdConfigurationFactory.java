/*
 * A SourceFactory subtype that only passes its parts up to SourceFactory.
 */
package ir.tapsell.plus;

public final class AdConfigurationFactory extends SourceFactory {
    public AdConfigurationFactory(Object... parts) {
        super(parts);
    }
}
