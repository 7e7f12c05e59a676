/*
 * Passes its constructor parts straight to SourceFactory and adds no behavior.
 */
package ir.tapsell.plus;

public final class ValueBinder extends SourceFactory {
    public ValueBinder(Object... parts) {
        super(parts);
    }
}
