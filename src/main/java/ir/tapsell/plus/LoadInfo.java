package ir.tapsell.plus;

/**
 * What a media load fetched; it needs only its type.
 */
public final class LoadInfo {
}
