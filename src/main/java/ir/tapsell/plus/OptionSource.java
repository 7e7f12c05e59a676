/*
 * A ValueSource subtype with no members of its own.
 */
package ir.tapsell.plus;

public interface OptionSource extends ValueSource {
}
