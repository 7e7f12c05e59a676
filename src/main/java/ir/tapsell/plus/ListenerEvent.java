package ir.tapsell.plus;

/**
 * An event handed to each listener in turn.
 */
public interface ListenerEvent {
    void handleMessage(Object message);
}
