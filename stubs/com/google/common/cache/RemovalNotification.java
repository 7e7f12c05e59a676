// Stand-in for Guava's cache RemovalNotification.
package com.google.common.cache;

/**
 * Unlike Guava's, this carries no removal cause.
 */
public final class RemovalNotification<K, V> {
    public final K key;
    public final V value;

    public RemovalNotification(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
