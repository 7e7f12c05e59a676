package ir.tapsell.plus;

import java.util.Map;

/** A method call from or to the Dart side: the method's name and its arguments, a map when named. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(Object arguments, String method) {
        this.arguments = arguments;
        this.method = method;
    }

    /** The named argument, or null when there are no arguments. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments == null ? null : (T) ((Map<?, ?>) arguments).get(key);
    }
}
