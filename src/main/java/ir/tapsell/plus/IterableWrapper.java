/*
 * Exposes an ElementSource as a Java Iterable; each iterator() call wraps the same source in a new
 * ElementSourceIterator.
 */
package ir.tapsell.plus;

import java.util.Iterator;

public final class IterableWrapper implements Iterable, IterableMarker {

    public final ElementSource source;

    @Override
    public Iterator iterator() {
        return new ElementSourceIterator(source);
    }

    public IterableWrapper(ElementSource source) {
        super();
        this.source = source;
    }
}
