/*
 * A ValueSource subtype adding no methods beyond those of ValueSource.
 */
package ir.tapsell.plus;

public interface NetworkSource extends ValueSource {
}
