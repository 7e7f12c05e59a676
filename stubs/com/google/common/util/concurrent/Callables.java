// Stand-in for Guava's Callables: its thread-renaming lambda runs a task under the supplied thread name.
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;

public final class Callables {
    public static void a(Supplier nameSupplier, Runnable task) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName((String) nameSupplier.get());
        try {
            task.run();
        } finally {
            thread.setName(oldName);
        }
    }
}
