/*
 * Rejects a click that repeats the previous accepted click's id within a time window and shows a
 * toast when it does. The state is static, so every caller in the process shares it.
 */
package ppm.ctr.cctv.ctr.common.util;

import android.util.Log;
import android.widget.Toast;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;

/**
 * 防止连续点击、快速点击等异常动作
 */
public class ClickGuard {
    /**
     * Time of the last accepted click. Zero means no click has been accepted yet, which lets the
     * first call always pass.
     */
    private static long lastClickTime = 0;
    private static long minInterval = 3000;
    private static int lastClickId = -1;

    /**
     * 　当短时间内频繁调用就返回 true
     */
    public static boolean isRapidClick() {

        // Uses id -1, the same as the initial lastClickId, but the zero lastClickTime still lets
        // the first call through.
        return isRapidClickWithin(-1, minInterval);
    }

    /**
     * 带按钮id条件，id相同，短时间内频繁调用就返回 true，id不同，不返回true
     */
    public static boolean isRapidClickById(int id) {
        return isRapidClickWithin(id, minInterval);
    }

    public static boolean isRapidClickWithin(int id, long time) {
        boolean result = false;
        long currentTime = System.currentTimeMillis();//当前系统时间
        long span = currentTime - lastClickTime;
        // With the default 3000 ms: a click accepted at 1000 makes a same-id call at 2500 (span
        // 1500) rejected. That rejection leaves lastClickTime at 1000, so a call at 4000 (span
        // 3000) passes. A different id always passes and becomes the tracked id.
        if (lastClickId == id && (lastClickTime > 0 && span < time)) {
            result = true;
            Log.v("isFastDoubleClick", "短时间内按钮多次触发");
            // Creates and shows a Toast on the calling thread, so this needs a thread with a
            // Looper, normally the main thread.
            Toast.makeText(CtrAppImpl.getAppContext(), "请勿重复操作",
                    Toast.LENGTH_SHORT).show();
        } else {
            lastClickTime = currentTime;
            lastClickId = id;
        }
        return result;
    }
}
