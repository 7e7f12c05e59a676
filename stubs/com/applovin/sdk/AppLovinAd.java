// Stand-in for an AppLovin ad (an ad service, not rebuilt): it carries the zone it was loaded for.
package com.applovin.sdk;

public final class AppLovinAd {
    public final String zoneId;

    public AppLovinAd(String zoneId) {
        this.zoneId = zoneId;
    }
}
