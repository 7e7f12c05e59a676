/*
 * Declares no methods; it only tags the types that implement it.
 */
package ir.tapsell.plus;

public interface LifecycleAware {
}
