// Stand-in for an ad loaded by the ir.tapsell.sdk ad SDK.
package ir.tapsell.sdk;

public class TapsellAd {
    public final String zoneId;
    public final String adId;
    public boolean clicked;

    public TapsellAd(String zoneId, String adId) {
        this.zoneId = zoneId;
        this.adId = adId;
    }
}
