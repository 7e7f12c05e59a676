// Stand-in for androidx.browser's TrustedWebActivityServiceConnectionPool: its lambda drops a connection.
package androidx.browser.trusted;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class TrustedWebActivityServiceConnectionPool {
    public final Map<Uri, Object> connections = new HashMap<>();

    public static void a(TrustedWebActivityServiceConnectionPool pool, Uri uri) {
        pool.connections.remove(uri);
    }
}
