package ir.tapsell.plus;

public class PendingApiCall {
    /** Set when the call was enqueued from inside a pending-result callback. */
    public boolean threadFlag;
}
