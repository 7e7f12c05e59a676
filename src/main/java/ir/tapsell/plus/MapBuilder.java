package ir.tapsell.plus;

import java.util.LinkedHashMap;

/** Holds a map provider's entries, in their order, sized for the number it is given. */
public final class MapBuilder {
    public final LinkedHashMap entries;

    public MapBuilder(int size) {
        entries = MapUtils.newLinkedHashMap(size);
    }

    public void put(Object key, Object provider) {
        entries.put(key, provider);
    }

    public MapProvider build() {
        return new MapProvider(entries);
    }
}
