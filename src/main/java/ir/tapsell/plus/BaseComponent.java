package ir.tapsell.plus;

/** What the component graphs give; each graph overrides what it builds, the rest give null. */
public abstract class BaseComponent {
    public AdEngine getAdEngine() {
        return null;
    }

    public ConfigHolder getConfigHolder() {
        return null;
    }

    public ResourceHandle getResourceHandle() {
        return null;
    }

    public AdLoader getAdLoader() {
        return null;
    }

    public EventRegistry getEventRegistry() {
        return null;
    }

    public ContextInfo getContextInfo() {
        return null;
    }

    public ComponentInstance createComponent(AdRequest adRequest, SeekTableHolder holder) {
        return null;
    }
}
