/*
 * A SourceFactory subclass whose constructor forwards all parts to the superclass.
 */
package ir.tapsell.plus;

public final class PageBuilder extends SourceFactory {
    public PageBuilder(Object... parts) {
        super(parts);
    }
}
