// Stand-in for Glide's Engine: the job and resource listener that ExecutorSet hands to its jobs.
package com.bumptech.glide.load.engine;

public final class Engine {
}
