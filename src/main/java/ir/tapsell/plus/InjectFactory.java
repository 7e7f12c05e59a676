/*
 * A ValueSource subinterface with no members of its own.
 */
package ir.tapsell.plus;

public interface InjectFactory extends ValueSource {
}
