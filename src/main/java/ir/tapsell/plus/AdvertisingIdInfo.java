package ir.tapsell.plus;

/** The device's advertising id and whether ad tracking is limited. */
public final class AdvertisingIdInfo {
    public final String id;
    public final boolean limitAdTrackingEnabled;

    public AdvertisingIdInfo(String id, boolean limitAdTrackingEnabled) {
        this.id = id;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }
}
