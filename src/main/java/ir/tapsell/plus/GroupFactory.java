/*
 * A SourceFactory subclass with a constructor that only calls super.
 */
package ir.tapsell.plus;

public final class GroupFactory extends SourceFactory {
    public GroupFactory(Object... parts) {
        super(parts);
    }
}
