/*
 * A SourceFactory subclass whose constructor forwards every part to the superclass.
 */
package ir.tapsell.plus;

public final class PolicyFactory extends SourceFactory {
    public PolicyFactory(Object... parts) {
        super(parts);
    }
}
