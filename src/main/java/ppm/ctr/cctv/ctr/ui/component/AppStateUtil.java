/*
 * Reports whether the app is in the background, starting from true. Above KITKAT_WATCH it scans
 * running processes for a foreground one whose package list contains this package; on older
 * versions it checks whether the top activity of the most recent task belongs to this package.
 */
package ppm.ctr.cctv.ctr.ui.component;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

public class AppStateUtil {

    /**
     * 判断应用是否在后台执行
     */
    public static boolean isAppInBackground(final Context context) {
        boolean back = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // Any matching foreground process clears the flag; the scan does not stop at
                    // the first match.
                    for (String service : processInfo.pkgList) {
                        if (service.equals(context.getPackageName())) {
                            back = false;
                        }
                    }
                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
            ComponentName componentInfo = taskList.get(0).topActivity;
            if (componentInfo.getPackageName().equals(context.getPackageName())) {
                back = false;
            }
        }
        return back;
    }
}
