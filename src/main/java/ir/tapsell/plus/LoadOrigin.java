package ir.tapsell.plus;

/**
 * Where a media load came from; it needs only its type.
 */
public final class LoadOrigin {
}
