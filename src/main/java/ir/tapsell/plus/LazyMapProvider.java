/*
 * Passes its parts straight to SourceFactory and adds no behaviour of its own.
 */
package ir.tapsell.plus;

public final class LazyMapProvider extends SourceFactory {
    public LazyMapProvider(Object... parts) {
        super(parts);
    }
}
