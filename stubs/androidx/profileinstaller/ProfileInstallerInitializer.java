// Stand-in for androidx.profileinstaller's ProfileInstallerInitializer: its lambda installs for a context.
package androidx.profileinstaller;

import android.content.Context;

public final class ProfileInstallerInitializer {
    public Context installedFor;

    public static void a(ProfileInstallerInitializer initializer, Context context) {
        initializer.installedFor = context;
    }
}
