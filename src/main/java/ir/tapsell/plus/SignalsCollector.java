/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class SignalsCollector extends SourceFactory {
    public SignalsCollector(Object... parts) {
        super(parts);
    }
}
