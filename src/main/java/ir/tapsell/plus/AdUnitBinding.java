/*
 * A ValueSource subtype that adds no methods of its own.
 */
package ir.tapsell.plus;

public interface AdUnitBinding extends ValueSource {
}
