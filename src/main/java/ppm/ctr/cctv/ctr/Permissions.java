/*
 * Holds the custom permission string used for JPush messages.
 */
package ppm.ctr.cctv.ctr;

public final class Permissions {

    public static final class JPushPermission {
        public static final String PUSH_PERMISSION = "ppm.ctr.cctv.ctr.permission.JPUSH_MESSAGE";
    }
}
