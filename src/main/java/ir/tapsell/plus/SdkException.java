/*
 * Checked exception that carries a message and, optionally, the cause behind it.
 */
package ir.tapsell.plus;

public final class SdkException extends Exception {

    public SdkException(String message) {
        super(message);
    }

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
