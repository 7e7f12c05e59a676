/*
 * A SourceFactory that passes any number of constructor parts straight to its parent.
 */
package ir.tapsell.plus;

public final class BindingProvider extends SourceFactory {
    public BindingProvider(Object... parts) {
        super(parts);
    }
}
