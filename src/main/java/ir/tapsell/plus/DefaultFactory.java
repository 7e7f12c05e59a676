package ir.tapsell.plus;

/** The provider behind AdComponent's valuesProvider. */
public final class DefaultFactory extends SourceFactory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
