package ir.tapsell.plus;

import java.util.Map;

/**
 * Small helpers over maps.
 */
public final class MapUtils {
    /**
     * Puts two ints under their keys, first then second.
     */
    public static void putInts(int first, Map<String, Object> map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }
}
