// Stand-in for androidx.core's IntentSanitizer: the Builder's shortened filters of uri authorities and component packages.
package androidx.core.content;

import android.content.ComponentName;
import android.net.Uri;

public final class IntentSanitizer {
    public static final class Builder {
        /** Data uri with the given authority. */
        public static boolean g(Uri uri, String authority) {
            return authority.equals(uri.getAuthority());
        }

        /** Component in the given package. */
        public static boolean c(String packageName, ComponentName component) {
            return packageName.equals(component.getPackageName());
        }

        /** Clip data uri with the given authority. */
        public static boolean n(Uri uri, String authority) {
            return g(uri, authority);
        }

        /** Extra stream uri with the given authority. */
        public static boolean d(Uri uri, String authority) {
            return g(uri, authority);
        }

        /** Extra output uri with the given authority. */
        public static boolean h(Uri uri, String authority) {
            return g(uri, authority);
        }
    }
}
