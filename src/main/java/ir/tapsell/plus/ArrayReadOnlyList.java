/*
 * Reports the array and the range from 0 to size as its backing storage, and serves get and size
 * from them. get checks the index against size, so slots past size stay out of reach even though
 * the array is shared, while writes to the array show through.
 */
package ir.tapsell.plus;

/**
 * An immutable list over the first size elements of an array, which it does not copy.
 */
public final class ArrayReadOnlyList extends AbstractImmutableList {
    public final Object[] array;
    public final int size;

    public ArrayReadOnlyList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public static AbstractImmutableList fromArray(int size, Object[] array) {
        return new ArrayReadOnlyList(array, size);
    }

    @Override
    public Object[] backingArray() {
        return array;
    }

    @Override
    public int backingArrayStart() {
        return 0;
    }

    @Override
    public int backingArrayEnd() {
        return size;
    }

    @Override
    public boolean isPartialView() {
        // For example, size 3 over a 5-slot array is a partial view; a size equal to the length is
        // not.
        return size < array.length;
    }

    @Override
    public Object get(int index) {
        MapUtils.checkElementIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
