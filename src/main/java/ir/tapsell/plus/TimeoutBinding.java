/*
 * Adds nothing to ValueSource; implementations supply only its get() method.
 */
package ir.tapsell.plus;

public interface TimeoutBinding extends ValueSource {
}
