package ir.tapsell.plus;

/** The second settings provider of AppComponent's settings list. */
public final class ConstantProviders {
    public static final SourceFactory SETTINGS = new SourceFactory();
}
