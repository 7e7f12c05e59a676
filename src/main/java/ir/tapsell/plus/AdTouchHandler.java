/*
 * Declares an empty interface with no methods of its own.
 */
package ir.tapsell.plus;

public interface AdTouchHandler {
}
