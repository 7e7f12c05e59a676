/*
 * Groups four GlideExecutors and two Engines with a pool obtained from FactoryPools.a, given 150
 * and a JobPoolFactory that receives this set. The pool initializer runs before the constructor
 * body assigns the final fields, so those fields are still null if the factory reads them during
 * construction.
 */
package ir.tapsell.plus;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.util.pool.FactoryPools;

public final class ExecutorSet {

  public final GlideExecutor diskCacheExecutor;
  public final GlideExecutor sourceExecutor;
  public final GlideExecutor sourceUnlimitedExecutor;
  public final GlideExecutor animationExecutor;
  public final Engine engine;
  public final Engine secondaryEngine;
  public final com.bumptech.glide.util.pool.d pool =
      FactoryPools.a(
          150,
          new JobPoolFactory(this));

  public ExecutorSet(
      GlideExecutor diskCacheExecutor,
      GlideExecutor sourceExecutor,
      GlideExecutor sourceUnlimitedExecutor,
      GlideExecutor animationExecutor,
      Engine engine, Engine secondaryEngine) {
    this.diskCacheExecutor = diskCacheExecutor;
    this.sourceExecutor = sourceExecutor;
    this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
    this.animationExecutor = animationExecutor;
    this.engine = engine;
    this.secondaryEngine = secondaryEngine;
  }

}
