package ir.tapsell.plus;

import java.util.AbstractList;
import java.util.RandomAccess;

/** An immutable list over a range of a backing array; its sub lists share that array. */
public abstract class AbstractImmutableList extends AbstractList<Object> implements RandomAccess {
    public abstract Object[] backingArray();

    public abstract int backingArrayStart();

    public abstract int backingArrayEnd();

    /** True when the list shows only part of its backing array. */
    public abstract boolean isPartialView();

    @Override
    public AbstractImmutableList subList(int fromIndex, int toIndex) {
        MapUtils.checkPositionIndexes(fromIndex, toIndex, size());
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }
}
