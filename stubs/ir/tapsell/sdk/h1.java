// Stand-in for an ir.tapsell.sdk listener under its shortened name: hears the advertising id.
package ir.tapsell.sdk;

public interface h1 {
    void a(String advertisingId);
}
