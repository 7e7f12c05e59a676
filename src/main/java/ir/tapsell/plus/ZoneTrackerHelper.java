package ir.tapsell.plus;

import java.util.Objects;

/** Null checks of the component graphs, and ComponentAssembly's default tracker provider. */
public final class ZoneTrackerHelper {
    public static final SourceFactory defaultTracker = new SourceFactory();

    /** Throws NullPointerException, with the name of what was checked, when value is null. */
    public static void checkNotNull(Object value, String name) {
        Objects.requireNonNull(value, name);
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    /** Throws NullPointerException when a graph's result is null. */
    public static void checkResult(Object value) {
        Objects.requireNonNull(value, "null result");
    }
}
