// Stand-in for androidx.tracing's Trace: hands on to the platform's android.os.Trace.
package androidx.tracing;

public final class Trace {
    public static void beginSection(String label) {
        android.os.Trace.beginSection(label);
    }
}
