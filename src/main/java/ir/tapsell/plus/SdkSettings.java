package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's settings in memory: the app, user and device ids, and the ids each ad network is registered with. */
public final class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();
    public final AdNetworkIds adNetworkIds = new AdNetworkIds();
    public String appId;
    public String userId;
    public String packageName;
    public int versionCode;
    public String advertisingClientId;

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    /** The app set id that AdIdFetchTask stored, with its scope as the type (1 app, 2 developer). */
    public Identity getIdentity() {
        SharedPreferences preferences = PreferenceManager.getInstance().getPreferences();
        return new Identity(preferences.getString("app-set-id", null), preferences.getInt("app-set-scope", 0));
    }

    /** The package of the store that installed the app, or null. */
    public String getInstallationSource(Context context) {
        return InstallerSource.getInstallerPackage(context);
    }

    public static final class Identity {
        public final Object value;
        public final int type;

        public Identity(Object value, int type) {
            this.value = value;
            this.type = type;
        }
    }

    public static final class AdNetworkIds {
        public String tapsellId, unityAdId, adMobId, chartBoostId, chartBoostSig, facebookId, appLovinId, mintegralId, mintegralKey;
    }
}
