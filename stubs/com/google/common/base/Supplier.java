// Stand-in for Guava's Supplier (the shortened Guava members are not served).
package com.google.common.base;

public interface Supplier<T> {
    T get();
}
