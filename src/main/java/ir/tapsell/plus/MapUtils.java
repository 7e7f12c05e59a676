package ir.tapsell.plus;

import java.util.LinkedHashMap;

/** Small helpers over maps, and the graphs' default map factory. */
public final class MapUtils {
    public static final SourceFactory DEFAULT_FACTORY = new SourceFactory();

    /** A LinkedHashMap that holds size entries without growing. */
    public static LinkedHashMap newLinkedHashMap(int size) {
        return new LinkedHashMap<>(size < 3 ? size + 1 : (int) (size / 0.75f) + 1);
    }
}
