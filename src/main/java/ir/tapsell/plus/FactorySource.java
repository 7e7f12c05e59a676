/*
 * A ValueSource subinterface that adds no methods of its own.
 */
package ir.tapsell.plus;

public interface FactorySource extends ValueSource {
}
