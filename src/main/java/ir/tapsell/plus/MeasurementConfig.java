/*
 * Extends ValueSource without adding methods, so it differs from ValueSource only by type.
 */
package ir.tapsell.plus;

public interface MeasurementConfig extends ValueSource {
}
