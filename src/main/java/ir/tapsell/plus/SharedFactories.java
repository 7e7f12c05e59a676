package ir.tapsell.plus;

/** Id sequencers that AdRequestComponent's loader and component set take. */
public final class SharedFactories {
    public static final IdSequencer loaderSequencer = new IdSequencer(), listenerSequencer = new IdSequencer();
}
