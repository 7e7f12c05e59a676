/*
 * Passes its constructor parts unchanged to SourceFactory and overrides no method.
 */
package ir.tapsell.plus;

public final class CatalogFactory extends SourceFactory {
    public CatalogFactory(Object... parts) {
        super(parts);
    }
}
