/*
 * The ad types a request or show carries; adapters branch on them.
 */
package ir.tapsell.plus.model;

public enum AdTypeEnum {
    REWARDED_VIDEO, INTERSTITIAL, STANDARD_BANNER, NATIVE_BANNER, NATIVE_VIDEO, UNKNOWN
}
