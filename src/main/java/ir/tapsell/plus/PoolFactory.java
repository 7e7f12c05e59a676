/*
 * Glide FactoryPools factory that builds a new PooledItem each time create is called.
 */
package ir.tapsell.plus;

import com.bumptech.glide.util.pool.FactoryPools;

public final class PoolFactory implements FactoryPools.Factory {

    @Override
    public final Object create() {
        return new PooledItem();
    }
}
