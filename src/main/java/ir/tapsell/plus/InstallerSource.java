package ir.tapsell.plus;

import android.content.Context;

/**
 * Tells which store installed the app.
 */
public final class InstallerSource {
    public static InstallerSource instance;

    public static synchronized InstallerSource getInstance() {
        if (instance == null) {
            instance = new InstallerSource();
        }
        return instance;
    }

    /**
     * The installer's package name, or null when the app was not installed from a store.
     */
    public static String getInstallerPackage(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }
}
