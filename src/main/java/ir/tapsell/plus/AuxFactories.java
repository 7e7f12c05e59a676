package ir.tapsell.plus;

/** The second signal source of AdComponent's signal set. */
public final class AuxFactories {
    public static final SourceFactory SIGNAL_SOURCE = new SourceFactory();
}
