package ir.tapsell.plus;

/** The default renderer provider of AdRequestComponent. */
public final class RendererFactories {
    public static final SourceFactory rendererFactory = new SourceFactory();
}
