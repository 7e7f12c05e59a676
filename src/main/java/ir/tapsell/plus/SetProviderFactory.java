/*
 * A SourceFactory node keeping its parts, whose inherited get() returns null.
 */
package ir.tapsell.plus;

public final class SetProviderFactory extends SourceFactory {
    public SetProviderFactory(Object... parts) {
        super(parts);
    }
}
