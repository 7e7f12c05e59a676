package ir.tapsell.plus;

/** The resource provider of AdRequestComponent's format provider. */
public final class ResourceFactories {
    public static final SourceFactory resourceFactory = new SourceFactory();
}
