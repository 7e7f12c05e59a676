// Stand-in for androidx.lifecycle's DispatchQueue: its lambda runs the runnable at once (nothing pauses it here).
package androidx.lifecycle;

public final class DispatchQueue {
    public static void a(DispatchQueue dispatchQueue, Runnable runnable) {
        runnable.run();
    }
}
