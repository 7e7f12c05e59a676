/*
 * Names each ad network; configuration entries and zone trackers refer to them.
 */
package ir.tapsell.plus.model;

public enum AdNetworkEnum {
    TAPSELL, AD_MOB, CHARTBOOST, UNITY_ADS, FACEBOOK, APPLOVIN, MINTEGRAL
}
