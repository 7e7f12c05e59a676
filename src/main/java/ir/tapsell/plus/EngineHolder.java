/*
 * Wraps one EngineHandle, set once at construction and never replaced.
 */
package ir.tapsell.plus;

public final class EngineHolder {
    public final EngineHandle engine;

    public EngineHolder(EngineHandle engine) {
        this.engine = engine;
    }
}
