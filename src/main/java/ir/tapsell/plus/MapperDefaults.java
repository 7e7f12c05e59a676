package ir.tapsell.plus;

/** The default provider of AdServiceComponent's mapper. */
public final class MapperDefaults {
    public static final SourceFactory provider = new SourceFactory();
}
