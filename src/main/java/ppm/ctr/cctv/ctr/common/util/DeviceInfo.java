/*
 * Static readers of device and locale details: the language, a telephony device id, the available
 * locales, and the OS release, model and brand strings from Build. Only getDeviceId needs a
 * Context and a runtime permission.
 */
package ppm.ctr.cctv.ctr.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class DeviceInfo {
    /**
     * 获取语言
     */
    public static String getLanguage() {
        // Gives the current default locale's language code, such as zh or en.
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }

    /**
     * 返回设备唯一id，没有READ_PHONE_STATE权限时返回null
     */
    public static String getDeviceId(Context context) {

        // The permission check comes first because TelephonyManager.getDeviceId throws
        // SecurityException without READ_PHONE_STATE.
        if (android.support.v4.app.ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        } else {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Even with the permission granted, this can return null on a device without
            // telephony.
            return tm.getDeviceId();
        }

    }

    /**
     * 返回可用区域
     */
    public static Locale[] getAvailableLocales() {
        return Locale.getAvailableLocales();
    }

    /**
     * 系统版本
     */
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static String getBrand(){
        return android.os.Build.BRAND;
    }
}
