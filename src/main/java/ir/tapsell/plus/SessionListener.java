/*
 * Told when a session handle is attached, and again when it is cleared.
 */
package ir.tapsell.plus;

public interface SessionListener {
    void attachSession(SessionHandle handle);

    void clearSession();
}
