package ir.tapsell.plus;

/**
 * A reference to a JavaScript engine, released when it is no longer needed.
 */
public interface EngineHandle {
    void release();
}
