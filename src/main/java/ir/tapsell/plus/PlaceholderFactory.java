/*
 * Adds nothing to SourceFactory; its constructor forwards all parts upward.
 */
package ir.tapsell.plus;

public final class PlaceholderFactory extends SourceFactory {
    public PlaceholderFactory(Object... parts) {
        super(parts);
    }
}
