package ir.tapsell.plus;

import java.util.LinkedHashMap;
import java.util.Map;

/** Gives the map of its entries' values, in their order; builder(size) collects the entries. */
public final class MapProvider extends SourceFactory {
    public static final int DEFAULT_SIZE = 16;

    public MapProvider(Map map) {
        super(map);
    }

    public static MapBuilder builder(int size) {
        return new MapBuilder(size);
    }

    @Override
    public Object get() {
        Map<Object, Object> values = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) parts[0]).entrySet()) {
            values.put(entry.getKey(), ((ValueSource) entry.getValue()).get());
        }
        return values;
    }
}
