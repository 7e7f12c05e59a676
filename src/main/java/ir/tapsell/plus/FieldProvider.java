/*
 * Only a constructor, which hands every part on to SourceFactory.
 */
package ir.tapsell.plus;

public final class FieldProvider extends SourceFactory {
    public FieldProvider(Object... parts) {
        super(parts);
    }
}
