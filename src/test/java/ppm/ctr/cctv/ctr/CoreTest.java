/*
 * Checks two app-wide behaviours. The first is the uncaught-exception handler that AppServices
 * installs, which writes a crash log and then hands the error to the handler set before it. The
 * second is the notice Home shows while the network is lost, which goes away once connectivity
 * returns.
 */
package ppm.ctr.cctv.ctr;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ppm.ctr.cctv.ctr.common.StorageUtils;
import ppm.ctr.cctv.ctr.services.AppServices;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CoreTest extends AppTest {
    @Test
    public void anUncaughtErrorIsWrittenToTheCrashLog() throws Exception {
        // The crash directory lies on external storage, so that storage is reported as mounted
        // first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Android's own handler lies below the app's, as in a fresh process; it ends the process, so it never returns
        List<Throwable> platform = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            platform.add(e);
            throw new IllegalStateException("process ended");
        });
        // init runs after the platform handler is set, so the app's handler finds it as the one to
        // pass errors on to.
        AppServices.getInstance().init(RuntimeEnvironment.getApplication());
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        // join returns only after the thread's uncaught-exception handling has run, so the log is
        // complete when it is read.
        worker.join();
        File[] logs = new File(StorageUtils.getCrashDir()).listFiles();
        // One crash gives exactly one log file.
        assertEquals(1, logs.length);
        String log = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
        assertTrue(log.contains("versionName=2.0.6"));
        assertTrue(log.contains("java.lang.IllegalStateException: boom"));
        // The platform handler still receives the original error after the app has logged it.
        assertEquals("boom", platform.get(0).getMessage());
    }

    @Test
    public void aLostNetworkIsShownOnTheScreenUntilItIsBack() {
        HomeActivity home = loginToHome();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.Network network = connectivity.getAllNetworks()[0];
        android.net.NetworkInfo info = connectivity.getNetworkInfo(network);
        // Clearing the networks alone changes nothing on screen; the connectivity broadcast and an
        // idle main looper let the app's receiver react.
        shadowOf(connectivity).clearAllNetworks();
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown(home, "无法连接网络,检查网络!"));
        // The same network and info are restored, so the second broadcast reports that
        // connectivity is back.
        shadowOf(connectivity).addNetwork(network, info);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(withText(home, "无法连接网络,检查网络!"));
    }
}
