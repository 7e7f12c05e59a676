/*
 * Body of a waterfall request carrying the stack trace, app package and version, advertising and
 * identity ids, and the privacy settings, all fixed by the constructor.
 */
package ir.tapsell.plus.model;

/** The body of a waterfall request: the app and device, and the privacy settings. */
public final class WaterfallRequestModel {
    public final String stackTrace;
    public final String packageName;
    public final int versionCode;
    public final String advertisingClientId;
    public final String identity;
    public final String identityType;
    public final WaterfallPrivacySettings privacySettings;
    /**
     * The one mutable field: it is not set by the constructor and stays null unless setSize is
     * called, so a request built without it goes out with no size.
     */
    public String size;

    public WaterfallRequestModel(String stackTrace, String packageName, int versionCode, String advertisingClientId, String identity,
                                 String identityType, WaterfallPrivacySettings privacySettings) {
        this.stackTrace = stackTrace;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.advertisingClientId = advertisingClientId;
        this.identity = identity;
        this.identityType = identityType;
        this.privacySettings = privacySettings;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
