package ir.tapsell.plus;

import java.util.Set;

/** The event dispatcher that the graphs are built around: its config, registry, store and executors. */
public final class EventDispatcher implements EventSource {
    public ConfigHolder config;
    public EventRegistry eventRegistry;
    public Store store;
    public Set executor;
}
