package ir.tapsell.plus;

/** Argument checks and the error kinds that callers may ignore. */
public final class Checks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }

    /** Android's socket close can fail with an AssertionError from getsockname; that one is harmless. */
    public static boolean isIgnorableCloseError(AssertionError e) {
        return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }
}
