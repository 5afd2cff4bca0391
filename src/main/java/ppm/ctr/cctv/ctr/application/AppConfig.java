/*
 * Holds app-wide static settings and builds two key strings from literals and a string resource.
 */
package ppm.ctr.cctv.ctr.application;

import android.content.Context;

import ppm.ctr.cctv.ctr.R;

public class AppConfig {

    // Appends each character's code plus one as a decimal number
    public static String buildKey() {
        StringBuffer data = new StringBuffer();
        // Reassigns the static key field on every call, replacing its initializer below; the
        // literal never changes, so every call returns the same string.
        key = "doahappyboy";
        for (int i = 0; i < key.length(); i++) {
            data.append(key.charAt(i) + 1);
        }
        return data.toString();
    }

    public static String buildCipherKey(Context context) {
        StringBuffer data = new StringBuffer();
        data.append("a8712./ddqw?d");
        // Appending the buffer to itself repeats the prefix, so the result is the prefix twice,
        // then buildKey's digits, then the context's chiper string resource.
        data.append(data).append(AppConfig.buildKey()).append(context.getResources().getString(R.string.chiper));
        return data.toString();
    }

    static String key = "q?Ddwad^7(d";
    static String dbName = "ctr.db";

    public static int smallBannerIntervalSeconds = 6;
    public static int bannerScrollIntervalSeconds = 5;
    public static int cameraPermissionRequestCode = 99;
    public static int cityRequestCode = 2;

    public static String token = null;
}
