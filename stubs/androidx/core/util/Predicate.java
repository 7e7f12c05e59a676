// Stand-in for androidx.core's Predicate: a test of one value.
package androidx.core.util;

public interface Predicate<T> {
    boolean test(T t);
}
