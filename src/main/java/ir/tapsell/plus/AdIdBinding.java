package ir.tapsell.plus;

/** The ad id binding of AdServiceRegistry's binding list. */
public final class AdIdBinding {
    public static final SourceFactory instance = new SourceFactory();
}
