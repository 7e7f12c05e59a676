/*
 * Passes its constructor parts straight to SourceFactory and adds no behavior.
 */
package ir.tapsell.plus;

public final class TimerProvider extends SourceFactory {
    public TimerProvider(Object... parts) {
        super(parts);
    }
}
