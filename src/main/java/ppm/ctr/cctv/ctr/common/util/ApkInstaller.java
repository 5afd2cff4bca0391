/*
 * Compares the installed version with a server VersionEntity and enqueues the new apk into the
 * app's file area. It later finds, resolves, installs or removes that download by the id it saved.
 * The class keeps no state of its own: every method fetches the system DownloadManager afresh from
 * the application context. The id saved by downloadApk is the one the query, lookup, retry and
 * remove methods take.
 */
package ppm.ctr.cctv.ctr.common.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.network.entity.VersionEntity;
import ppm.ctr.cctv.ctr.common.StorageUtils;
import ppm.ctr.cctv.ctr.services.storage.UriPathResolver;
import ppm.ctr.cctv.ctr.services.update.AppUpdater;

/**
 * Downloads a newer apk through the platform DownloadManager (its id kept in LoginPrefs under
 * "downloadId") and installs it the way AppUpdater does.
 */
public class ApkInstaller {

    private static DownloadManager downloadManager() {
        return (DownloadManager) CtrAppImpl.getAppContext().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public static String getVersionName() {
        Context context = CtrAppImpl.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A null here makes isUpdateAvailable treat any non-empty server version as new.
            return null;
        }
    }

    public static boolean isUpdateAvailable(VersionEntity version) {
        // Any difference counts, not only a higher one: a server "1.2" against an installed "1.3"
        // still returns true.
        return EmptyUtils.isNotEmpty(version.getVersion()) && !version.getVersion().equals(getVersionName());
    }

    /** Hands the DownloadManager status of the download, or -1 when there is no such download. */
    public static void queryDownloadStatus(long downloadId, ValueCallback<Integer> callback) {
        // -1 remains when the cursor is null or has no row, as for an id the manager no longer
        // knows.
        int status = -1;
        Cursor cursor = downloadManager().query(new DownloadManager.Query().setFilterById(downloadId));
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
            // The cursor is closed before the callback runs, so the callback only ever gets the
            // plain status value.
            cursor.close();
        }
        callback.onResult(status);
    }

    public static void downloadApk(VersionEntity version, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(version.getUrl()))
                .setTitle(fileName)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(new File(StorageUtils.getAppFilePath(fileName))));
        // enqueue returns at once with the new download's id, and saving it lets the other methods
        // find that download later.
        LoginPrefs.putValue(CtrAppImpl.getAppContext(), "downloadId", downloadManager().enqueue(request));
    }

    public static Uri getDownloadUri(long downloadId) {
        return downloadManager().getUriForDownloadedFile(downloadId);
    }

    public static String toFilePath(Uri uri) {
        // A null URI, which the manager gives for a download that has not finished, short-circuits
        // to null.
        return uri == null ? null : UriPathResolver.resolve(uri, CtrAppImpl.getAppContext());
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** The file of a finished download, to install it again. */
    public static Uri retryDownload(long downloadId) {
        // Goes through the resolved file path so the result is a file URI whose getPath installApk
        // can turn back into a File.
        return Uri.fromFile(new File(toFilePath(getDownloadUri(downloadId))));
    }

    public static void installApk(Uri fileUri) {
        AppUpdater.installApk(CtrAppImpl.getAppContext(), new File(fileUri.getPath()));
    }

    public static void removeDownload(long downloadId) {
        downloadManager().remove(downloadId);
    }
}
