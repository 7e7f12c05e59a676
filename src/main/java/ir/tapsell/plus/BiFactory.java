/*
 * A SourceFactory built from any number of parts, which it passes unchanged to the parent
 * constructor.
 */
package ir.tapsell.plus;

public final class BiFactory extends SourceFactory {
    public BiFactory(Object... parts) {
        super(parts);
    }
}
