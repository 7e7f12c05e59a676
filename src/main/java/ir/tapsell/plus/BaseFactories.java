package ir.tapsell.plus;

/** The base provider that AdComponent's list binding takes. */
public final class BaseFactories {
    public static final SourceFactory INSTANCE = new SourceFactory();
}
