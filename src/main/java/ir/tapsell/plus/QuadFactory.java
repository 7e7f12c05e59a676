/*
 * Adds nothing to SourceFactory beyond forwarding its constructor parts.
 */
package ir.tapsell.plus;

public final class QuadFactory extends SourceFactory {
    public QuadFactory(Object... parts) {
        super(parts);
    }
}
