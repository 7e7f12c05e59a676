package ir.tapsell.plus;

import android.app.Activity;

import ir.tapsell.plus.model.SdkConfigurationModel;

import java.util.HashMap;

/** Values with an id, shown as a map; the id and privacy consent providers of the graphs; the plugin's static checks and the SDK configuration that initialize keeps. */
public abstract class AbstractIdMap {
    public static final SourceFactory idProvider = new SourceFactory(), defaultBinding = new SourceFactory(),
            privacyConsentProvider = new SourceFactory(), privacyConsentBinding = new SourceFactory();

    public final int id;

    public AbstractIdMap(int id) {
        this.id = id;
    }

    public abstract HashMap toMap();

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
