/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class ScopeFactory extends SourceFactory {
    public ScopeFactory(Object... parts) {
        super(parts);
    }
}
