package ir.tapsell.plus;

import android.app.Activity;

import ir.tapsell.plus.model.SdkConfigurationModel;

/** Static checks of the plugin, and the SDK configuration that initialize keeps. */
public abstract class AbstractIdMap {
    public static SdkConfigurationModel config;

    public static SdkConfigurationModel getConfig() {
        return config;
    }

    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
