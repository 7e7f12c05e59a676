package ir.tapsell.plus;

/**
 * As the mouse cursor plugin: delegate is the view whose pointer icon it sets, and cursorTypes the
 * table of cursor names to PointerIcon types, built on first use.
 */
public final class AdLogger {
    public static IndexedMap cursorTypes;

    public PointerIconTarget delegate;
}
