// Stand-in for Glide's shortened factory pool: keeps up to size released items, and makes one when none is kept.
package com.bumptech.glide.util.pool;

public final class d {
    public final Object[] items;
    public final FactoryPools.Factory factory;
    public int count;

    public d(int size, FactoryPools.Factory factory) {
        this.items = new Object[size];
        this.factory = factory;
    }

    public synchronized Object acquire() {
        return count > 0 ? items[--count] : factory.create();
    }

    /** False when the pool is full and the item is dropped. */
    public synchronized boolean release(Object item) {
        if (count == items.length) {
            return false;
        }
        items[count++] = item;
        return true;
    }
}
