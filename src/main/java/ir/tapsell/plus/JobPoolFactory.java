package ir.tapsell.plus;

import com.bumptech.glide.load.engine.EngineJob;
import com.bumptech.glide.util.pool.FactoryPools;

/** Makes the engine jobs of an ExecutorSet's pool; reads the set's fields only when a job is made. */
public final class JobPoolFactory implements FactoryPools.Factory {
    public final ExecutorSet executors;

    public JobPoolFactory(ExecutorSet executors) {
        this.executors = executors;
    }

    @Override
    public Object create() {
        ExecutorSet set = this.executors;
        return new EngineJob(set.diskCacheExecutor, set.sourceExecutor, set.sourceUnlimitedExecutor,
                set.animationExecutor, set.engine, set.secondaryEngine, set.pool);
    }
}
