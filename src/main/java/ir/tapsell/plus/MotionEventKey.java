package ir.tapsell.plus;

/**
 * The id under which a motion event is tracked until the framework sends it back.
 */
public final class MotionEventKey {
    public final long id;

    public MotionEventKey(long id) {
        this.id = id;
    }
}
