/*
 * On a download-complete broadcast, looks up the finished download's URI through DownloadManager
 * and resolves it to a filesystem path. It then hands a file URI for that path to ApkInstaller for
 * installation.
 */
package ppm.ctr.cctv.ctr.services.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.util.ApkInstaller;
import ppm.ctr.cctv.ctr.services.storage.UriPathResolver;

/**
 * 下载完成后安装下载的apk
 */
public class AppDownLoadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to -1 when the broadcast carries no download id extra.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if(intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // The system service comes from the application context rather than from the
            // receiver's context.
            DownloadManager dm = (DownloadManager) CtrAppImpl.getAppContext().getSystemService(Context.DOWNLOAD_SERVICE);
            Uri loc = dm.getUriForDownloadedFile(downloadId);
            String realPath = UriPathResolver.resolve(loc, context);
            File apkFile = new File(realPath);
            Uri installUri = Uri.fromFile(apkFile);
            ApkInstaller.installApk(installUri);
        }
    }
}
