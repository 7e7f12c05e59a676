package ir.tapsell.plus;

/** The default renderer provider of the component graphs. */
public final class Assertions {
    public static final SourceFactory RENDERER = new SourceFactory();
}
