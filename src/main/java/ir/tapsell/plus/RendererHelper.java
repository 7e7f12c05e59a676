/*
 * Adds nothing to SourceFactory beyond a constructor forwarding its parts.
 */
package ir.tapsell.plus;

public final class RendererHelper extends SourceFactory {
    public RendererHelper(Object... parts) {
        super(parts);
    }
}
