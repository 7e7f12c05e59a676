package ir.tapsell.plus;

/** A serializable container of a fixed capacity. */
public final class ValueContainer implements java.io.Serializable {
    public final int capacity;

    public ValueContainer(int capacity) {
        this.capacity = capacity;
    }
}
