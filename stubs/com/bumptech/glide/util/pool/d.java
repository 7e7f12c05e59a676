// Stand-in for Glide's shortened factory pool: keeps no items, and makes one from its factory on each acquire.
package com.bumptech.glide.util.pool;

public final class d {
    public final FactoryPools.Factory factory;

    public d(FactoryPools.Factory factory) {
        this.factory = factory;
    }

    public Object acquire() {
        return factory.create();
    }
}
