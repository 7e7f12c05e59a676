/*
 * A final SourceFactory that adds nothing, passing its constructor's parts on unchanged.
 */
package ir.tapsell.plus;

public final class TrackerProvider extends SourceFactory {
    public TrackerProvider(Object... parts) {
        super(parts);
    }
}
