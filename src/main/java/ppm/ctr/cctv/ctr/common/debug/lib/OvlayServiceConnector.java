/*
 * Binds the app to OvlayService and keeps the returned binder in a static field so any code can
 * append log lines. Call bind once with a context; serviceBinder becomes usable only after the
 * system calls back onServiceConnected.
 */
package ppm.ctr.cctv.ctr.common.debug.lib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import ppm.ctr.cctv.ctr.common.debug.permission.OverlayPermissionChecker;

public class OvlayServiceConnector {
    private static Context appContext;
    /**
     * Stays null until onServiceConnected runs, and also if bind returned early, so callers must
     * check it before use.
     */
    public static LogBinder serviceBinder;

    private static ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast relies on the IBinder being the service's own LogBinder instance.
            serviceBinder = (LogBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    public static void bind(Context context) {
        appContext = context;
        // From API 24 on, only bind when the overlay permission check passes
        if (!OverlayPermissionChecker.getInstance().hasOverlayPermission(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return;
        }
        // BIND_AUTO_CREATE starts the service if it is not running, which runs its onCreate and so
        // builds the overlay windows.
        context.bindService(new Intent(context, OvlayService.class), connection, Context.BIND_AUTO_CREATE);
    }
}
