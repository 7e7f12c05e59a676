package ir.tapsell.plus;

import java.util.Objects;

/** Null checks of the component graphs. */
public final class ZoneTrackerHelper {
    /** Throws NullPointerException, with the name of what was checked, when value is null. */
    public static void checkNotNull(Object value, String name) {
        Objects.requireNonNull(value, name);
    }

    /** Throws NullPointerException when a graph's result is null. */
    public static void checkResult(Object value) {
        Objects.requireNonNull(value, "null result");
    }
}
