/*
 * A ValueSource subtype that adds no methods of its own.
 */
package ir.tapsell.plus;

public interface AppContextSource extends ValueSource {
}
