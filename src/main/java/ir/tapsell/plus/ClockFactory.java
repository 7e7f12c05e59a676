/*
 * Declares no methods; it only extends ValueSource under another name.
 */
package ir.tapsell.plus;

public interface ClockFactory extends ValueSource {
}
