/*
 * Maps each overlay to the string the channel uses, and fromValue turns such a string back into
 * its constant.
 */
package ir.tapsell.plus;

/**
 * A system overlay as the platform channel names it.
 */
public enum SystemUiOverlay {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    public final String encodedName;

    SystemUiOverlay(String encodedName) {
        this.encodedName = encodedName;
    }

    /**
     * Checks each constant's encodedName in turn, so "SystemUiOverlay.top" gives TOP_OVERLAYS,
     * while an unknown string or null matches none and throws.
     */
    public static SystemUiOverlay fromValue(String encodedName) throws NoSuchFieldException {
        for (SystemUiOverlay overlay : values()) {
            if (overlay.encodedName.equals(encodedName)) {
                return overlay;
            }
        }
        throw new NoSuchFieldException("No such SystemUiOverlay: " + encodedName);
    }
}
