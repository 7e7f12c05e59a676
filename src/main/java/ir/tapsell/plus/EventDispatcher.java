package ir.tapsell.plus;

/** The event dispatcher that the graphs are built around, with its current config. */
public final class EventDispatcher {
    public ConfigHolder config;
}
