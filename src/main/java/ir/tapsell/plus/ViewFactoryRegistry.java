package ir.tapsell.plus;

import java.util.HashMap;

/**
 * The platform view factories, by view type.
 */
public final class ViewFactoryRegistry {
    public final HashMap<String, EmbeddedViewFactory> factories = new HashMap<>();
}
