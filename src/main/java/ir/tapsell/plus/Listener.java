/*
 * Receives a Format through onEvent, and an EventSource, EventData and EventResult together
 * through handle.
 */
package ir.tapsell.plus;

public interface Listener {

  void onEvent(Format adBreak);
  void handle(EventSource value, EventData throwable, EventResult adBreakResult);
}
