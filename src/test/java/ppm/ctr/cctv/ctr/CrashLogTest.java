package ppm.ctr.cctv.ctr;

import android.os.Environment;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import ppm.ctr.cctv.ctr.common.StorageUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CrashLogTest extends AppTest {
    @Test
    public void anUncaughtErrorIsWrittenToTheCrashLog() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        worker.join();
        File[] logs = new File(StorageUtils.getCrashDir()).listFiles();
        assertEquals(1, logs.length);
        String log = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
        assertTrue(log.contains("versionName=2.0.6"));
        assertTrue(log.contains("java.lang.IllegalStateException: boom"));
    }
}
