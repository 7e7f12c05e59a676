package ir.tapsell.plus;

import java.util.IdentityHashMap;
import java.util.Map;

/** Gives each object that the Dart side is told of an identifier, by which both sides refer to it. */
public final class InstanceManager {
    public final Map<Object, Long> identifiers = new IdentityHashMap<>();
    public long nextIdentifier;

    /** The object's identifier, or null when it has none. */
    public Long identifierOf(Object instance) {
        return identifiers.get(instance);
    }

    /** The object that has the identifier, or null when none has it. */
    public Object getInstance(Long identifier) {
        for (Map.Entry<Object, Long> entry : identifiers.entrySet()) {
            if (entry.getValue().equals(identifier)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public boolean contains(Object instance) {
        return identifiers.containsKey(instance);
    }

    public Long addInstance(Object instance) {
        Long identifier = nextIdentifier++;
        identifiers.put(instance, identifier);
        return identifier;
    }
}
