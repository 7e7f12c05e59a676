package ir.tapsell.plus;

/** The default renderer providers of the component graphs. */
public final class Assertions {
    public static final SourceFactory RENDERER = new SourceFactory(), instance = new SourceFactory(),
            rendererProvider = new SourceFactory();
}
