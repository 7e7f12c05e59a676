/*
 * An empty subinterface of ValueSource, distinct only by its own type.
 */
package ir.tapsell.plus;

public interface ExecutorProvider extends ValueSource {
}
