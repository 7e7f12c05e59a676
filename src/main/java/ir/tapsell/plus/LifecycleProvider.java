/*
 * A ValueSource subtype that adds no methods and distinguishes such sources by type.
 */
package ir.tapsell.plus;

public interface LifecycleProvider extends ValueSource {
}
