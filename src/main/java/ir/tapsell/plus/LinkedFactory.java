/*
 * Hands its parts to SourceFactory unchanged and keeps that class's get().
 */
package ir.tapsell.plus;

public final class LinkedFactory extends SourceFactory {
    public LinkedFactory(Object... parts) {
        super(parts);
    }
}
