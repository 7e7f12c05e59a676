/*
 * Holds up to five Long values and exposes them through toMap() as a HashMap keyed by the integers
 * 0 to 4.
 */
package ir.tapsell.plus;

import java.util.HashMap;

public final class IndexedLongMap extends AbstractIdMap {
    public Long first;
    public Long second;
    public Long third;
    public Long fourth;
    public Long fifth;

    public IndexedLongMap(int i) {
        super(i);
    }

    @Override // ir.tapsell.plus.AbstractIdMap
    public final HashMap toMap() {
        HashMap hashMap = new HashMap<>();
        hashMap.put(0, this.first);
        hashMap.put(1, this.second);
        hashMap.put(2, this.third);
        hashMap.put(3, this.fourth);
        hashMap.put(4, this.fifth);
        return hashMap;
    }
}
