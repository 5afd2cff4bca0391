/*
 * Binder type whose one operation carries a log string to whatever object implements it.
 */
package ppm.ctr.cctv.ctr.common.debug.lib;

import android.os.Binder;

public abstract class LogBinder extends Binder {
    public abstract void appendLog(String s);
}
