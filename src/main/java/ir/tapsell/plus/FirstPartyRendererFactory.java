/*
 * A SourceFactory subclass whose constructor just forwards its parts.
 */
package ir.tapsell.plus;

public final class FirstPartyRendererFactory extends SourceFactory {
    public FirstPartyRendererFactory(Object... parts) {
        super(parts);
    }
}
