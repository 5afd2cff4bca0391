/*
 * Receives JPush broadcasts and logs each one with its extras. For custom messages it pulls a
 * banner value out of the JSON extras and rebroadcasts it under the bannerAction action. Other
 * actions lead only to logging. printBundle builds the log text and sendBanner builds the outgoing
 * broadcast.
 */
package ppm.ctr.cctv.ctr.services.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ppm.ctr.cctv.ctr.common.AppLog;

/**
 * JPush自定义接收器
 */
public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Action of the broadcast sent by sendBanner, so receivers of banner updates must filter on
     * this value.
     */
    public static String bannerAction = "newSmallBanner";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception raised while handling the intent is caught here, including a JSONException
        // from malformed extras. Once one is thrown, the remaining keys of that message are not
        // processed.
        try {
            Bundle bundle = intent.getExtras();
            AppLog.logInfo(TAG + "[PushReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                AppLog.logInfo(TAG + "[PushReceiver]" + " 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
                // The EXTRA_EXTRA string must be a JSON object. Every top-level key is checked, so
                // one message can send more than one banner broadcast.
                JSONObject messsageExtraJsonObj = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                Iterator<String> json_keys_written = messsageExtraJsonObj.keys();
                while (json_keys_written.hasNext()) {
                    String nextKey = json_keys_written.next().toString();
                    AppLog.logInfo(messsageExtraJsonObj.toString());
                    // Two layouts are accepted: a top-level banner key, or a key named "message
                    // extras key" whose value is a JSON string that itself holds banner. For
                    // example, {"banner":"x"} and {"message extras key":"{\"banner\":\"x\"}"} both
                    // broadcast x.
                    if(nextKey.equals("message extras key")) {
                        String extras = messsageExtraJsonObj.optString(nextKey);
                        // If the nested value is not a JSON object string, this throws and
                        // processing stops in the outer catch.
                        JSONObject extrasObj = new JSONObject(extras);
                        AppLog.logInfo(extrasObj.toString());
                        // optString gives an empty string when banner is absent, and that empty
                        // value is still broadcast.
                        sendBanner(context, extrasObj.optString("banner"));
                    }else if(nextKey.equals("banner")) {
                        sendBanner(context, messsageExtraJsonObj.optString(nextKey));
                    }
                }
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                AppLog.logDebug(TAG + "[PushReceiver] 接收到推送下来的通知");
                // getInt returns 0 when the notification id extra is missing.
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                AppLog.logDebug(TAG + "[PushReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                AppLog.logDebug(TAG + "[PushReceiver] 用户点击打开了通知");
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                AppLog.logDebug(TAG + "[PushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // Defaults to false when the connection extra is absent.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                AppLog.logTrace(TAG + "[PushReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                AppLog.logDebug(TAG + "[PushReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Renders each bundle entry as a newline-prefixed key and value line for logging. The
     * notification id and the connection flag are read with their typed getters, and EXTRA_EXTRA
     * is expanded into one line per top-level JSON key.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // Empty or missing extras are logged and skipped instead of being parsed.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    AppLog.logInfo(TAG + "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed extras string is logged and the loop carries on with the other
                    // keys, so logging still completes.
                    AppLog.logError(TAG + "Get message extra JSON error!");
                }

            } else {
                // Other values are read as strings; Bundle.getString returns null for a value of
                // another type, and that prints as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Sends a broadcast with action bannerAction and the banner string under the extra key banner.
     */
    private void sendBanner(Context context, String extras) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction(bannerAction);
        broadcastIntent.putExtra("banner", extras);
        context.sendBroadcast(broadcastIntent);
    }
}
