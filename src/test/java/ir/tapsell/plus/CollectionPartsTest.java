/*
 * Exercises three small collection helpers: sub-list windows of an array-backed immutable list, an
 * iterable wrapper over an indexed element source, and a map built from fixed long slots.
 * arrayList builds a list whose backing array starts at slot 1, so window bounds can be checked as
 * array positions that differ from list indexes. Windows taken from windows are expected to refer
 * back to the first list, with the offsets added up. The wrapper must reread its source on each
 * pass, and the map must keep a key for an unset slot.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class CollectionPartsTest {
    /** A whole list over elements 1.. of its array, as an array-backed immutable list is. */
    static AbstractImmutableList arrayList(Object... array) {
        return new AbstractImmutableList() {
            public Object[] backingArray() {
                return array;
            }

            public int backingArrayStart() {
                return 1;
            }

            public int backingArrayEnd() {
                return array.length;
            }

            public boolean isPartialView() {
                return false;
            }

            public Object get(int index) {
                // The index is bounds-checked against size() before the shift by one, so index 0
                // reads array[1] and index size()-1 reads the last slot; array[0] is never
                // visible.
                return array[MapUtils.checkElementIndex(index, size()) + 1];
            }

            public int size() {
                // One less than the array length because slot 0 is skipped.
                return array.length - 1;
            }
        };
    }

    @Test
    public void immutableSubListIsABoundsCheckedWindow() {
        AbstractImmutableList list = arrayList("-", "a", "b", "c", "d", "e");
        // subList(1, 4) covers list indexes 1 to 3. Its array start is the list's start 1 plus 1,
        // which gives 2, and its exclusive end is 2 plus 3 elements, which gives 5.
        AbstractImmutableList window = list.subList(1, 4);
        assertEquals(Arrays.asList("b", "c", "d"), window);
        assertTrue(window.isPartialView());
        assertEquals(2, window.backingArrayStart());
        assertEquals(5, window.backingArrayEnd());

        // Indexes are relative to the window: 1 and 2 give "c" and "d" at array start 2 + 1 = 3.
        // Its source is the original list, not the window, so nesting does not stack wrappers.
        AbstractImmutableList inner = window.subList(1, 3);
        assertEquals(Arrays.asList("c", "d"), inner);
        assertEquals(3, inner.backingArrayStart());
        assertTrue(inner instanceof ImmutableSubList && ((ImmutableSubList) inner).source == list);
    }

    @Test
    public void immutableSubListRefusesIndexesOutsideTheWindow() {
        AbstractImmutableList window = arrayList("-", "a", "b", "c", "d", "e").subList(1, 4);
        // The window has three elements, so only indexes 0 to 2 are accepted.
        assertThrows(IndexOutOfBoundsException.class, () -> window.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> window.get(-1));
        // The source still has an element there, but the window ends at 3.
        assertThrows(IndexOutOfBoundsException.class, () -> window.subList(2, 4));
        // Bounds given in reverse order are rejected as well.
        assertThrows(IndexOutOfBoundsException.class, () -> window.subList(2, 1));
    }

    @Test
    public void iterableWrapperIteratesItsSourceAfreshEachTime() {
        List<Object> items = new ArrayList<>(Arrays.asList("x", "y"));
        IterableWrapper iterable = new IterableWrapper(new ElementSource() {
            public int size() {
                return items.size();
            }

            public Object get(int index) {
                return items.get(index);
            }
        });
        List<Object> seen = new ArrayList<>();
        // forEach reads the current size on each pass, so "z", added between the two passes,
        // appears only in the second.
        iterable.forEach(seen::add);
        items.add("z");
        iterable.forEach(seen::add);
        assertEquals(Arrays.asList("x", "y", "x", "y", "z"), seen);

        // A fresh iterator sees all three current elements.
        Iterator<?> it = iterable.iterator();
        it.next();
        it.next();
        it.next();
        assertFalse(it.hasNext());
        // Past the end, next throws rather than returning null.
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void indexedLongMapKeysItsSlotsByPosition() {
        IndexedLongMap map = new IndexedLongMap(3);
        // Only the first, third and fifth slots are set, so the second slot's key shows how an
        // unset slot is kept.
        map.first = 10L;
        map.third = 30L;
        map.fifth = 50L;
        HashMap result = map.toMap();
        // The map is keyed by position from 0, so first, third and fifth land under 0, 2 and 4.
        // Key 1 is present with a null value, which makes five keys here.
        assertEquals(5, result.size());
        assertEquals(10L, result.get(0));
        assertTrue(result.containsKey(1));
        assertNull(result.get(1));
        assertEquals(30L, result.get(2));
        assertEquals(50L, result.get(4));
    }
}
