package ir.tapsell.plus;

import java.util.LinkedHashMap;
import java.util.Map;

/** Small helpers over maps, index checks of the immutable lists, and the graphs' default map and registry factories. */
public interface MapUtils {
    SourceFactory DEFAULT_FACTORY = new SourceFactory(), REGISTRY_FACTORY = new SourceFactory();
    IdSequencer sharedSequencer = new IdSequencer();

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

    /** A LinkedHashMap that holds size entries without growing. */
    static LinkedHashMap newLinkedHashMap(int size) {
        return new LinkedHashMap<>(size < 3 ? size + 1 : (int) (size / 0.75f) + 1);
    }
}
