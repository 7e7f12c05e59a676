/*
 * A checked exception for a failed ad load, carrying only a message.
 */
package ir.tapsell.plus;

public final class AdLoadError extends Exception {
    public AdLoadError(String message) {
        super(message);
    }
}
