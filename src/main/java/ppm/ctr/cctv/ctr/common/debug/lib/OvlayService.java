/*
 * Android service that owns the floating log overlay and exposes it to bound clients through a
 * LogBinder. The overlay is built when the service is created, and the binder forwards each
 * appended line to it.
 */
package ppm.ctr.cctv.ctr.common.debug.lib;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import ppm.ctr.cctv.ctr.common.debug.lib.views.OverlayWindow;

public class OvlayService extends Service {
    LogBinder logBinder = new LogBinder() {
        @Override
        public void appendLog(String s) {
            // overlayWindow is set in onCreate, which the system runs before onBind hands this
            // binder to any client.
            overlayWindow.appendLog(s);
        }
    };

    private OverlayWindow overlayWindow;

    @Override
    public void onCreate() {
        super.onCreate();
        overlayWindow = new OverlayWindow(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return logBinder;
    }
}
