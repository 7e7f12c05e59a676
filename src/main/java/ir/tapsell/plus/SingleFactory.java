/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class SingleFactory extends SourceFactory {
    public SingleFactory(Object... parts) {
        super(parts);
    }
}
