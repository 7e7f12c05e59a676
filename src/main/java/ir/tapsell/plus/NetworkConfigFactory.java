/*
 * A SourceFactory subclass whose only constructor passes every part straight to the superclass.
 */
package ir.tapsell.plus;

public final class NetworkConfigFactory extends SourceFactory {
    public NetworkConfigFactory(Object... parts) {
        super(parts);
    }
}
