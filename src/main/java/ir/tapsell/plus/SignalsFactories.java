package ir.tapsell.plus;

/** The signal and state providers of AdRequestComponent. */
public final class SignalsFactories {
    public static final SourceFactory signalsFactory = new SourceFactory(), stateFactory = new SourceFactory();
}
