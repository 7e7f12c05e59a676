package ir.tapsell.plus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A generated lite message: each message method is answered by handleMethod. */
public abstract class LiteMessage {
    public static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefault(Class<? extends LiteMessage> type, LiteMessage defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public abstract Object handleMethod(MethodKind kind, LiteMessage arg);
}
