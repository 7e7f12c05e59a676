package ir.tapsell.plus;

/**
 * The native adapter a mediated load was made for (a type only).
 */
public final class NativeAdapterHolder {
}
