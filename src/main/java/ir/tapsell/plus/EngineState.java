package ir.tapsell.plus;

/** A state that a StateListener hears of. */
public final class EngineState {
}
