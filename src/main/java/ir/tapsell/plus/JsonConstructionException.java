/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package ir.tapsell.plus;

public final class JsonConstructionException extends RuntimeException {
    public JsonConstructionException(String message) {
        super(message);
    }
}
