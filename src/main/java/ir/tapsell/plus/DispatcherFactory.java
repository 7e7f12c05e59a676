/*
 * A SourceFactory that hands every part straight to its superclass.
 */
package ir.tapsell.plus;

public final class DispatcherFactory extends SourceFactory {
    public DispatcherFactory(Object... parts) {
        super(parts);
    }
}
