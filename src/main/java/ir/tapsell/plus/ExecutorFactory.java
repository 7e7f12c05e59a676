/*
 * A ValueSource subtype that declares no methods beyond those of ValueSource.
 */
package ir.tapsell.plus;

public interface ExecutorFactory extends ValueSource {
}
