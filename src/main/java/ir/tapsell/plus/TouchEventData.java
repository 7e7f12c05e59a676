/*
 * Holds one touch event's values exactly as received, all final and set once in constructor order.
 * The pointer properties and coordinates stay untyped Objects, so a reader must cast or convert
 * them before use. The precisions are floats, the event id is a long, and the remaining values
 * except the two times are ints.
 */
package ir.tapsell.plus;

/**
 * A touch on a platform view as the Dart side sends it, in logical pixels.
 */
public final class TouchEventData {
    public final int viewId;
    /**
     * Typed Number rather than long, so an Integer or a Long is accepted alike; call longValue()
     * to read it either way.
     */
    public final Number downTime;
    public final Number eventTime;
    public final int action;
    public final int pointerCount;
    public final Object rawPointerProperties;
    public final Object rawPointerCoords;
    public final int metaState;
    public final int buttonState;
    public final float xPrecision;
    public final float yPrecision;
    public final int deviceId;
    public final int edgeFlags;
    public final int source;
    public final int flags;
    public final long motionEventId;

    public TouchEventData(int viewId, Number downTime, Number eventTime, int action, int pointerCount, Object rawPointerProperties,
            Object rawPointerCoords, int metaState, int buttonState, float xPrecision, float yPrecision, int deviceId, int edgeFlags,
            int source, int flags, long motionEventId) {
        this.viewId = viewId;
        this.downTime = downTime;
        this.eventTime = eventTime;
        this.action = action;
        this.pointerCount = pointerCount;
        this.rawPointerProperties = rawPointerProperties;
        this.rawPointerCoords = rawPointerCoords;
        this.metaState = metaState;
        this.buttonState = buttonState;
        this.xPrecision = xPrecision;
        this.yPrecision = yPrecision;
        this.deviceId = deviceId;
        this.edgeFlags = edgeFlags;
        this.source = source;
        this.flags = flags;
        this.motionEventId = motionEventId;
    }
}
