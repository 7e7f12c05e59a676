/*
 * A view over a range of another immutable list, given by an offset and a size. Reads shift the
 * index by offset and delegate to source. Backing-array bounds are the source's start plus offset,
 * so the view shares the source's array instead of copying it.
 */
package ir.tapsell.plus;

public final class ImmutableSubList extends AbstractImmutableList {
    public final AbstractImmutableList source;
    public final transient int offset;
    public final transient int size;

    public ImmutableSubList(AbstractImmutableList source, int offset, int size) {
        this.source = source;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final int backingArrayEnd() {
        // Example: with the source starting at 10, offset 2 and size 3, start is 12 and end is 15.
        return this.source.backingArrayStart() + this.offset + this.size;
    }

    @Override
    public final int backingArrayStart() {
        return this.source.backingArrayStart() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override // java.util.List
    public final Object get(int index) {
        // The index is checked against this view's size, not the source's, so index 3 in a size-3
        // view is rejected even when the source has more elements.
        MapUtils.checkElementIndex(index, this.size);
        return this.source.get(index + this.offset);
    }

    @Override
    public final Object[] backingArray() {
        return this.source.backingArray();
    }

    @Override
    public final AbstractImmutableList subList(int fromIndex, int toIndex) {
        MapUtils.checkPositionIndexes(fromIndex, toIndex, this.size);
        // A sublist of this view is taken straight from source with both bounds shifted by offset:
        // fromIndex 1 and toIndex 2 at offset 4 become 5 and 6.
        return this.source.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override // java.util.List
    public final int size() {
        return this.size;
    }
}
