/*
 * Its only member passes every part on to SourceFactory's constructor.
 */
package ir.tapsell.plus;

public final class HandlerRegistry extends SourceFactory {
    public HandlerRegistry(Object... parts) {
        super(parts);
    }
}
