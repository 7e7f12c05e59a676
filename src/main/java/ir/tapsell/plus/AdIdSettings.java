package ir.tapsell.plus;

/** The ad id provider of AdServiceComponent's id list. */
public final class AdIdSettings {
    public static final SourceFactory provider = new SourceFactory();
}
