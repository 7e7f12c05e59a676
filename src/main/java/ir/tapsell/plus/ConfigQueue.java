package ir.tapsell.plus;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The settings configs sent to the framework and not yet answered, oldest first.
 */
public final class ConfigQueue {
    public final ConcurrentLinkedQueue<SettingsConfig> queue = new ConcurrentLinkedQueue<>();
}
