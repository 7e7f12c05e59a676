package ir.tapsell.plus;

/** The default renderer providers of the component graphs; state and argument checks. */
public final class Assertions {
    public static final SourceFactory RENDERER = new SourceFactory(), instance = new SourceFactory(),
            rendererProvider = new SourceFactory();

    public static void checkState(boolean valid) {
        if (!valid) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
