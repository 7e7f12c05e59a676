package ir.tapsell.plus;

/** What the manager's handler receives: the task, the request count when it was sent and the client. */
public final class ApiCallMessage {
    public final ApiCallTask task;
    public final int requestCount;
    public final ApiClient client;

    public ApiCallMessage(ApiCallTask task, int requestCount, ApiClient client) {
        this.task = task;
        this.requestCount = requestCount;
        this.client = client;
    }
}
