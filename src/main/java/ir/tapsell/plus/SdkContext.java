package ir.tapsell.plus;

import java.util.List;

/**
 * A holder whose kind says what primary holds: 0 the consent map of ObjectHolder.getGdprConsent,
 * 7 the key event channel, 15 a native adapter holder.
 */
public final class SdkContext {
    public static SdkContext instance;

    public final int kind;

    public Object primary;

    /** The frames that a FrameState is made from. */
    public List<Frame> frames;

    public SdkContext(int kind, boolean flag) {
        this.kind = kind;
    }

    public SdkContext(Object primary, int kind) {
        this.kind = kind;
        this.primary = primary;
    }
}
