/*
 * A HashMap of objects whose only addition is a capacity constructor.
 */
package ir.tapsell.plus;

import java.util.HashMap;

public final class IndexedMap extends HashMap<Object, Object> {
    public IndexedMap(int capacity) {
        super(capacity);
    }
}
