// Stand-in for androidx.lifecycle's DispatchQueue: its lambda queues a runnable, or runs it when not paused.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class DispatchQueue {
    public boolean paused;
    public final Queue<Runnable> queue = new ArrayDeque<>();

    public static void a(DispatchQueue dispatchQueue, Runnable runnable) {
        if (dispatchQueue.paused) {
            dispatchQueue.queue.add(runnable);
        } else {
            runnable.run();
        }
    }
}
