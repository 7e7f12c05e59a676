// Stand-in for Glide's FactoryPools: a(size, factory) is its pool that makes an item on each acquire.
package com.bumptech.glide.util.pool;

public final class FactoryPools {
    public interface Factory {
        Object create();
    }

    public static d a(int size, Factory factory) {
        return new d(factory);
    }
}
