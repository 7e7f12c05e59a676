// Stand-in for Guava's RemovalListeners: its asynchronous listener's lambda hands the notification on.
package com.google.common.cache;

public final class RemovalListeners {
    public static void a(RemovalListener listener, RemovalNotification notification) {
        listener.onRemoval(notification);
    }
}
