package ir.tapsell.plus;

/**
 * The parameters an ad was requested with; it needs only its type.
 */
public final class AdRequestParams {
}
