/*
 * Keeps SourceFactory's behaviour; its constructor only forwards the given parts.
 */
package ir.tapsell.plus;

public final class MapperFactory extends SourceFactory {
    public MapperFactory(Object... parts) {
        super(parts);
    }
}
