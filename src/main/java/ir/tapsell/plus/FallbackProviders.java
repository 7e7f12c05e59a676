package ir.tapsell.plus;

/** The renderer id sequencer of AppComponent. */
public final class FallbackProviders {
    public static final IdSequencer RENDERER = new IdSequencer();
}
