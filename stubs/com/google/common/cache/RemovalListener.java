// Stand-in for Guava's cache RemovalListener.
package com.google.common.cache;

public interface RemovalListener<K, V> {
    void onRemoval(RemovalNotification<K, V> notification);
}
