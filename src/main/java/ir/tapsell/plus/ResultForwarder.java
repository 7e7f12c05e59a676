package ir.tapsell.plus;

/** Forwards a result to the MethodResult it wraps. */
public final class ResultForwarder {
    public final Object target;

    public ResultForwarder(Object target) {
        this.target = target;
    }

    public void success(Object result) {
        ((MethodResult) target).success(result);
    }
}
