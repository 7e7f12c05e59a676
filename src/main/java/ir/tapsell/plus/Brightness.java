package ir.tapsell.plus;

/**
 * The brightness of system bar icons as the platform channel names it.
 */
public enum Brightness {
    LIGHT("Brightness.light"),
    DARK("Brightness.dark");

    public final String encodedName;

    Brightness(String encodedName) {
        this.encodedName = encodedName;
    }

    public static Brightness fromValue(String encodedName) throws NoSuchFieldException {
        for (Brightness brightness : values()) {
            if (brightness.encodedName.equals(encodedName)) {
                return brightness;
            }
        }
        throw new NoSuchFieldException("No such Brightness: " + encodedName);
    }
}
