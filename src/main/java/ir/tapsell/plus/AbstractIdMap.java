package ir.tapsell.plus;

import java.util.HashMap;

/** Values with an id, shown as a map. */
public abstract class AbstractIdMap {
    public final int id;

    public AbstractIdMap(int id) {
        this.id = id;
    }

    public abstract HashMap toMap();
}
