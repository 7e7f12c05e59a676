// Stand-in for a native banner loaded by the ir.tapsell.sdk ad SDK: its title is the zone it was asked for.
package ir.tapsell.sdk.nativeads;

import ir.tapsell.sdk.TapsellAd;

public final class TapsellNativeBanner extends TapsellAd {
    public final String title;

    public TapsellNativeBanner(String zoneId, String adId) {
        super(zoneId, adId);
        this.title = zoneId;
    }
}
