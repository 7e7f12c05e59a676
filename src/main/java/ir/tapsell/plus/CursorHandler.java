package ir.tapsell.plus;

/**
 * Sets the system mouse cursor that the Dart side asks for by name.
 */
public interface CursorHandler {
    void setCursorIcon(String cursorName);
}
