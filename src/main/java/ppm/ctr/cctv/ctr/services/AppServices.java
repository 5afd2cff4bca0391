/*
 * Installs a process-wide uncaught-exception handler. When a thread crashes, it gathers the app
 * version and every readable Build field into a shared map. It writes them with the stack trace
 * and cause chain to a timestamped log file when external storage is mounted. It then passes the
 * throwable to the handler installed before it and kills the process. init must run first, because
 * it supplies the Context read during collection and captures the earlier handler.
 */
package ppm.ctr.cctv.ctr.services;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import ppm.ctr.cctv.ctr.common.StorageUtils;

/**
 * 未捕获异常处理,收集设备信息并把错误日志写入存储.
 */
public class AppServices implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    /**
     * Created when the class loads; getInstance hands out this same object every time.
     */
    private static AppServices INSTANCE = new AppServices();
    /**
     * Captured in init before this object replaces it, so a crash still reaches the earlier
     * handler after logging.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;
    /**
     * Filled by collectDeviceInfo; a repeated key overwrites its earlier value, so collecting
     * again replaces entries instead of adding them.
     */
    private Map<String, String> infos = new HashMap<String, String>();
    /**
     * Backed by a WeakHashMap, so an added activity drops out once it is garbage-collected, and
     * adding the same activity twice keeps one entry.
     */
    private Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    @SuppressLint("SimpleDateFormat")
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private AppServices() {
    }

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        // Must be read before the next line; afterwards the default handler would be this object
        // itself, and delegating to it would loop.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.i("errerrerr", ex.toString());
        // Saves the crash log first, then hands off to the previously installed handler and ends
        // the process.
        handleException(ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
        // Ends the process even if the earlier handler returns instead of terminating.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * 自定义错误处理,收集设备信息并保存错误信息.
     *
     * @param ex
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // Runs first because saveCrashInfo reads the map that this call fills.
        collectDeviceInfo(context);
        saveCrashInfo(ex);
        return true;
    }

    /**
     * 收集设备参数信息
     *
     * @param ctx
     */
    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null"
                        : pi.versionName;
                String versionCode = pi.versionCode + "";
                infos.put("versionName", versionName);
                infos.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Reads each static field of Build, such as MODEL, by its name; a field whose value is
        // null throws on toString and is skipped by the empty catch.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                infos.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
            }
        }
    }

    @SuppressLint("SdCardPath")
    private String saveCrashInfo(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer);
        ThrowableExtension.printStackTrace(ex, pw);
        // Walks getCause until it returns null, printing each cause's trace after the top-level
        // one.
        Throwable cause = ex.getCause();
        while (cause != null) {
            ThrowableExtension.printStackTrace(cause, pw);
            cause = cause.getCause();
        }
        pw.close();
        String result = writer.toString();
        sb.append(result);
        String fileName = null;
        try {
            long timestamp = System.currentTimeMillis();
            // Gives names such as crash-<formatted time>-<epoch millis>.log; the millis part keeps
            // two crashes within the same second apart.
            fileName = "crash-" + dateFormat.format(new Date())
                    + "-" + timestamp + ".log";
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                String path = StorageUtils.getCrashDir();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Path and name are joined directly, so getCrashDir must return a path ending with
                // a separator.
                FileOutputStream fos = new FileOutputStream(path + fileName);
                fos.write(sb.toString().getBytes());
                fos.close();
            }
        } catch (Exception e) {
            // Any failure while building the name or writing makes the method return null.
            fileName = null;
        }
        return fileName;
    }
}
