package ir.tapsell.plus;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small helpers over maps, and the component graphs' default map factory.
 */
public final class MapUtils {
    public static final SourceFactory DEFAULT_FACTORY = new SourceFactory();

    /**
     * Puts two ints under their keys, first then second.
     */
    public static void putInts(int first, Map<String, Object> map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }

    /** A LinkedHashMap that holds size entries without growing. */
    public static LinkedHashMap newLinkedHashMap(int size) {
        return new LinkedHashMap<>(size < 3 ? size + 1 : (int) (size / 0.75f) + 1);
    }
}
