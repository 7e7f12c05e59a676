/*
 * A SourceFactory subclass that only forwards its parts to super.
 */
package ir.tapsell.plus;

public final class InspectorFactory extends SourceFactory {
    public InspectorFactory(Object... parts) {
        super(parts);
    }
}
