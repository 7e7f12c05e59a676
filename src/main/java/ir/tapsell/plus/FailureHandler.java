/*
 * A callback that receives the exception an operation failed with.
 */
package ir.tapsell.plus;

public interface FailureHandler {
    void onFailure(Exception exception);
}
