/*
 * Registers an alias for this device with JPush and logs the string returned in the callback,
 * whatever result code it carries.
 */
package ppm.ctr.cctv.ctr.services.pushservice;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

import ppm.ctr.cctv.ctr.common.AppLog;

public class PushAliasHelper {
    public static void setAlias(final Context context, String alias) {
        JPushInterface.setAlias(context, alias, new TagAliasCallback() {

            @Override
            public void gotResult(int code, String s, Set<String> set) {
                AppLog.logInfo("极光别名成功:" + s);
            }
        });
    }
}
