/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class SignalFactory extends SourceFactory {
    public SignalFactory(Object... parts) {
        super(parts);
    }
}
