package ir.tapsell.plus;

/**
 * The lock that a connection's users hold while they change its state.
 */
public final class ConnectionState {
    public final Object lock = new Object();
}
