package ir.tapsell.plus;

/** What a FutureHolder holds. */
public final class FlagsUtil {
}
