/*
 * Wraps one pending API call as the task an ApiCallMessage carries.
 */
package ir.tapsell.plus;

public final class ApiCallTask {
    public final PendingApiCall call;

    public ApiCallTask(PendingApiCall call) {
        this.call = call;
    }
}
