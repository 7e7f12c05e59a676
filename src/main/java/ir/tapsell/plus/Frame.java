package ir.tapsell.plus;

/** A frame of a FrameState. */
public final class Frame {
}
