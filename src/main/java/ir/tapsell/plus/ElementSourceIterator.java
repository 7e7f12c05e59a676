/*
 * Walks an ElementSource by a running index and asks for size on each hasNext, so elements added
 * during iteration are still reached.
 */
package ir.tapsell.plus;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates an ElementSource from its first element. */
public final class ElementSourceIterator implements Iterator, IterableMarker {
    public final ElementSource source;
    public int index;

    public ElementSourceIterator(ElementSource source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return index < source.size();
    }

    @Override
    public Object next() {
        // Past the end it throws NoSuchElementException instead of calling get out of range.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return source.get(index++);
    }
}
