/*
 * Wraps android.util.Log behind a shared on/off switch and tag. logInfo, logVerbose, logDebug and
 * logException prefix their output with the caller's thread name, thread id, file and line.
 * getCallerInfo finds these by walking the current stack. logError writes the bare message under
 * its own fixed tag. All state is static, so setEnabled and tag affect every caller in the
 * process.
 */
package ppm.ctr.cctv.ctr.common;

public class AppLog {

    /**
     * Tag used by every logging method except logError.
     */
    public static String tag = "应用测试";
    /**
     * When false, every log method returns before building any text.
     */
    public static boolean enabled = true;

    /**
     * 以<code>[ 线程名(线程ID): 文件名:行号 ]</code>的格式获取工具类的调用方代码位置
     * @return String
    */
    public static String getCallerInfo() {
        String strRet = null;
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        if (null != stack) {
            boolean pass = false;
            for(StackTraceElement ste : stack){
                // Skips native frames, Thread frames such as getStackTrace itself, and every
                // AppLog frame, so the first frame left is the code that called into this class.
                pass = ste.isNativeMethod() || ste.getClassName().equals(Thread.class.getName()) || ste.getClassName().equals(AppLog.class.getName());
                if(!pass) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("[").append(Thread.currentThread().getName());
                    sb.append("(").append(Thread.currentThread().getId());
                    sb.append(")").append(": ").append(ste.getFileName());
                    sb.append(":").append(ste.getLineNumber()).append("]");
                    strRet = sb.toString();
                    break;
                }
            }
        }
        // Stays null when every frame was skipped; callers then log the message without a prefix.
        return strRet;
    }

    /**
     * 组装输出信息
     * @param msg String
     * @return String
    */

    public static String formatMessage(String msg) {
        String ret = msg;
        String caller = getCallerInfo();
        if (null != caller) {
            ret = caller + " - " + msg;
        }
        return ret;
    }

    public static void logException(Exception ex) {
        if (!enabled) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        String caller = getCallerInfo();
        StackTraceElement[] exs = ex.getStackTrace();
        if (null != caller) {
            // The first line is the caller prefix plus the exception's toString, followed by one
            // "[ file:line ]" line per stack frame, joined with CRLF.
            sb.append(caller).append(" - ").append(ex).append("\r\n");
        } else {
            sb.append(ex).append("\r\n");
        }
        if (null != exs && exs.length > 0) {
            for (StackTraceElement element : exs) {
                if (null != element) {
                    sb.append("[ ").append(element.getFileName());
                    sb.append(":").append(element.getLineNumber());
                    sb.append(" ]\r\n");
                }
            }
        }
        android.util.Log.e(tag, sb.toString());
    }

    public static void setEnabled(boolean enable) {
        AppLog.enabled = enable;
    }

    /**
     * 打印I级日志
     * @param msg String
    */
    public static void logInfo(String msg) {
        if (!enabled) {
            return;
        }
        String content = formatMessage(msg);
        android.util.Log.i(tag, content);
    }

    public static void logVerbose(String msg) {
        if (!enabled) {
            return;
        }
        String content = formatMessage(msg);
        android.util.Log.v(tag, content);
    }

    /**
     * 打印D级日志
     * @param msg String
    */
    public static void logDebug(String msg) {
        if (!enabled) {
            return;
        }
        String content = formatMessage(msg);
        android.util.Log.d(tag, content);
    }

    /**
     * 打印E级日志
     * @param msg String
     */
    public static void logError(String msg) {
        if (!enabled) {
            return;
        }
        // Unlike the other levels, no caller prefix is added and the shared tag is not used.
        android.util.Log.e("打印--->", msg);
    }

    /**
     * 组装输出信息，但不打印
     * @param msg String
    */
    public static void logTrace(String msg) {
        if (!enabled) {
            return;
        }
        // Builds the formatted text, including the stack walk, but never passes it to Log.
        String content = formatMessage(msg);
    }
}
