package ir.tapsell.plus;

import java.util.Map;

/** Small helpers over maps, and index checks of the immutable lists. */
public interface MapUtils {
    /**
     * Puts two ints under their keys, first then second.
     */
    static void putInts(int first, Map<String, Object> map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }

    static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of size " + size);
        }
        return index;
    }

    static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range " + start + ".." + end + " out of size " + size);
        }
    }
}
