// Stand-in for androidx.core's LocationManagerCompat: its current-location lambda hands the fix on.
package androidx.core.location;

import android.location.Location;

import androidx.core.util.Consumer;

public final class LocationManagerCompat {
    public static void a(Consumer consumer, Location location) {
        consumer.accept(location);
    }
}
