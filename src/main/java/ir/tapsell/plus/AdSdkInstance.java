package ir.tapsell.plus;

import android.content.Context;

/** The plugin's SDK, once per process: the app's context (which opens the preferences), and whether initialize has finished. */
public final class AdSdkInstance {
    public static volatile boolean initialized;
    public static AdSdkInstance instance;
    public final Context context;

    private AdSdkInstance(Context context) {
        this.context = context;
    }

    public static synchronized AdSdkInstance getInstance(Context context) {
        if (instance == null) {
            instance = new AdSdkInstance(context.getApplicationContext());
            PreferenceManager.init(context);
        }
        return instance;
    }
}
