package ir.tapsell.plus;

import java.util.HashMap;

/** Values with an id, shown as a map; and the id and privacy consent providers of the graphs. */
public abstract class AbstractIdMap {
    public static final SourceFactory idProvider = new SourceFactory(), defaultBinding = new SourceFactory(),
            privacyConsentProvider = new SourceFactory(), privacyConsentBinding = new SourceFactory();

    public final int id;

    public AbstractIdMap(int id) {
        this.id = id;
    }

    public abstract HashMap toMap();
}
