/*
 * Adds nothing to SourceFactory beyond a constructor that forwards its parts.
 */
package ir.tapsell.plus;

public final class ListenerSetFactory extends SourceFactory {
    public ListenerSetFactory(Object... parts) {
        super(parts);
    }
}
