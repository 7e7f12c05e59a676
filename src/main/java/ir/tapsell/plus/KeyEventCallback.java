/*
 * Receives a single boolean that tells whether a sent key event was handled.
 */
package ir.tapsell.plus;

public interface KeyEventCallback {
    void onKeyEventHandled(boolean handled);
}
