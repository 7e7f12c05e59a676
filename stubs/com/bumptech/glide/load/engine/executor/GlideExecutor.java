// Stand-in for Glide's GlideExecutor: the executors that ExecutorSet hands to its jobs.
package com.bumptech.glide.load.engine.executor;

public final class GlideExecutor {
}
