/*
 * Answers whether the app may draw windows over other apps, through one shared instance created
 * when the class loads.
 */
package ppm.ctr.cctv.ctr.common.debug.permission;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class OverlayPermissionChecker {
    private static OverlayPermissionChecker instance = new OverlayPermissionChecker();

    public static OverlayPermissionChecker getInstance() {
        return instance;
    }

    public boolean hasOverlayPermission(Context context) {
        // Settings.canDrawOverlays exists only from Android 6.0, so older devices get true without
        // a system check.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
