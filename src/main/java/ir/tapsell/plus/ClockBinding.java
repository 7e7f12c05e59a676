/*
 * Declares no methods; it only extends ClockProvider under another name.
 */
package ir.tapsell.plus;

public interface ClockBinding extends ClockProvider {
}
