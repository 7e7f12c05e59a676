/*
 * A final SourceFactory whose constructor hands all its parts straight to SourceFactory's.
 */
package ir.tapsell.plus;

public final class TrackerFactory extends SourceFactory {
    public TrackerFactory(Object... parts) {
        super(parts);
    }
}
