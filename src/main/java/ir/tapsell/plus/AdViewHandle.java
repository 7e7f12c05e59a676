package ir.tapsell.plus;

/**
 * The ad view an overlay is launched for; it needs only its type.
 */
public interface AdViewHandle {
}
