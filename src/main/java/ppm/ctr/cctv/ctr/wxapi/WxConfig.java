/*
 * Process-wide mutable settings: the app credentials, plus the action, category and task id that
 * WXEntryActivity reads when a WeChat response arrives.
 */
package ppm.ctr.cctv.ctr.wxapi;

public class WxConfig {
    public static String appId = "YOUR_WX_APP_ID";
    public static String appSecret = "YOUR_WX_APP_SECRET";
    public static String action;//"LOGIN":登录，"SHARE":分享，"BIND":绑定
    public static String category;//"INVITE":邀请，"TASK":任务
    public static String taskId;//完成的任务的ID（只有完成任务分享）
}
