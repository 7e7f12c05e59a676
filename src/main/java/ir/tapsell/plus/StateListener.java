/*
 * Each callback gets an EngineState and a flag; onTransition adds the change, and onStateApplied
 * adds an int reason.
 */
package ir.tapsell.plus;

/** A listener for state changes. */
public interface StateListener {

  void onStateChanged(EngineState state, boolean flag);

  void onTransition(StateChange change, EngineState state, boolean flag);

  void onStateApplied(EngineState state, boolean flag, int reason);
}
