package ir.tapsell.plus;

public final class CapacityUtil {
    /** Grows by half plus one, or to the next power of two that holds minCapacity. */
    public static int grow(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
