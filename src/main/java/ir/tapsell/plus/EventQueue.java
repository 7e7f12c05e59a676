package ir.tapsell.plus;

/**
 * The playback session's queue of pending events; it needs only its type.
 */
public final class EventQueue {
}
