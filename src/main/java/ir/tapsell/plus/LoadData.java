package ir.tapsell.plus;

/**
 * The media data a load was for; it needs only its type.
 */
public final class LoadData {
}
