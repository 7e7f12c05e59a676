/*
 * Relies wholly on SourceFactory and only forwards its constructor parts to it.
 */
package ir.tapsell.plus;

public final class LoaderFactory extends SourceFactory {
    public LoaderFactory(Object... parts) {
        super(parts);
    }
}
