/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class Clock extends SourceFactory {
    public Clock(Object... parts) {
        super(parts);
    }
}
