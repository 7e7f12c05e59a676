package ir.tapsell.plus;

/** The last stack trace kept for the ad server, sent with a waterfall request when the configuration asks. */
public final class StackTraceHolder {
    private static final StackTraceHolder INSTANCE = new StackTraceHolder();
    public String stackTrace;

    public static StackTraceHolder getInstance() {
        return INSTANCE;
    }
}
