/*
 * Forwards its parts to SourceFactory and inherits everything else without overriding anything.
 */
package ir.tapsell.plus;

public final class LoggerProvider extends SourceFactory {
    public LoggerProvider(Object... parts) {
        super(parts);
    }
}
