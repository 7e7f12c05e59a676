package ir.tapsell.plus;

/** An item that a PoolFactory makes for a pool. */
public final class PooledItem {
}
