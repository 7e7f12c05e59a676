package ir.tapsell.plus;

/** A part of an HTTP/2 stream event that a WaterfallListener receives. */
public final class StreamFrame {
}
