package ir.tapsell.plus;

import android.view.KeyEvent;

/**
 * Sends a key event to the framework and answers through the callback whether it was handled.
 */
public interface KeyEventResponder {
    void sendKeyEvent(KeyEvent event, KeyEventCallback callback);
}
