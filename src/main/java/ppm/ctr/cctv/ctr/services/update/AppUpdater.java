/*
 * Checks a server for a newer app version, downloads the APK and hands it to the system installer.
 * The constructor reads the installed version name, and checkVersion compares the server's version
 * string with it, storing the download URL when they differ. downloadApk needs that stored URL. It
 * streams the file into app storage while reporting progress, then installs it.
 * installIfDownloaded reuses the same file name to install an APK from an earlier download. Shared
 * fields carry state between calls: downloadUrl from checkVersion to the download methods, and
 * apkPath from the download or lookup to installApk().
 */
package ppm.ctr.cctv.ctr.services.update;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.ApiServiceNoLog;
import ppm.ctr.cctv.ctr.network.entity.VersionEntity;
import ppm.ctr.cctv.ctr.common.StorageUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 检查更新相关的逻辑 通过ApiServiceNoLog中的getVersion，获取版本信息
 *                           downloadApk，下载apk文件
 *                           然后通过installApk，安装下载好的apk文件
 */
public class AppUpdater {

    public String versionName = null;
    int versionCode = 0;
    /**
     * Set only by checkVersion when the server version differs; prepareDownload and downloadApk
     * call substring on it, so a successful checkVersion must come first.
     */
    String downloadUrl = null;
    ApiServiceNoLog apiService;
    CtrAppImpl app;
    public boolean downloading = false;
    /**
     * Set by downloadApk or installIfDownloaded; installApk() builds its File from this, so one of
     * them must run before it.
     */
    public String apkPath = null;
    AlertDialog.Builder dialogBuilder = null;

    NotificationManager notificationManager = null;

    @Inject
    public AppUpdater(CtrAppImpl app, ApiServiceNoLog apiService) {
        this.apiService = apiService;
        this.app = app;
        // If the package lookup fails, versionName stays null and versionCode 0, so any non-empty
        // server version counts as different.
        PackageManager packageManager = app.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(app.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void installApk() {
        installApk(app, new File(apkPath));
    }

    public static void installApk(Context context, File f) {
        Uri apkUri = null;
        // android N以上需要使用content Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Mode 644 makes the file readable by owner, group and others (rw-r--r--) so the
            // installer process can read it.
            String command = "chmod 644 " + f;
            Runtime runtime = Runtime.getRuntime();
            try {
                runtime.exec(command);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The authority string must match a FileProvider declared for the app, otherwise
            // getUriForFile throws.
            apkUri = FileProvider.getUriForFile(context, "ppm.ctr.cctv.ctr.provider", f);
        } else {
            apkUri = Uri.fromFile(f);
        }
        Intent intent = new Intent();
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Needed because the context may be the Application rather than an Activity, as
        // installApk() passes app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //临时赋予读取Uri的权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public void checkVersion(final DualCallback<VersionEntity, Boolean> callback) {
        /**
         * apiService.getVersion()返回VersionEntity
         * subscribe中获取response，如果响应码是ok
         * 并且版本号非空，如果服务器版本号和本地版本号不同
         * 获取下载路径，然后回调callback
         * 否则回调callback，说明已经是最新版本
         */
        apiService.getVersion().subscribe(response -> {
            // The versions are compared as strings for equality, not order. Server "1.2.0" against
            // local "1.1.0" gives onSuccess, and so does "1.0" against "1.1". An equal string
            // gives onFailure(true), and an empty or non-ok response gives onFailure(false).
            if (EmptyUtils.isNotEmpty(response) && response.isOk() && EmptyUtils.isNotEmpty(response.body.getVersion())) {
                if (!response.body.getVersion().equals(versionName)) {
                    downloadUrl = response.body.getUrl();
                    callback.onSuccess(response.body);
                } else {
                    callback.onFailure(true);
                }
            } else {
                callback.onFailure(false);
            }
        });
    }

    public void prepareDownload(ProgressListener progressListener) {
        // 文件路径
        File file = new File(StorageUtils.getAppFilePath("ctrshoppix.apk"));
        // 获取域名
        String baseUrl = downloadUrl.substring(0, downloadUrl.lastIndexOf("/") + 1);
        // 获取具体路径
        String path = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
    }

    public void downloadApk(ProgressListener progressListener) {
        // 文件路径
        File file = new File(StorageUtils.getAppFilePath("ctrshoppix.apk"));
        // 获取域名
        String baseUrl = downloadUrl.substring(0, downloadUrl.lastIndexOf("/") + 1);
        // 获取具体路径
        String path = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
        // 通过okhttp做下载进度监听
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
            // As a network interceptor it wraps the body, so progress is reported while the stream
            // is consumed below rather than after the whole file arrives.
            Response originalResponse = chain.proceed(chain.request());
            /**
             * 通过ProgressResponseBody2，获取listener，下载中获取进度
             */
            return originalResponse.newBuilder().body(new ProgressResponseBody2(originalResponse.body(), (bytesRead, contentLength, done) -> {
                progressListener.onProgress(bytesRead, contentLength, done);
            })).build();
        }).build();
        /**
         * 通过addCallAdapterFactory，rxJava靠的是callAdapter，类型转换
         * 如果添加了RxJava2CallAdapterFactory将会得到一个Observable<T>作为返回;
         * 否则会得到一个Call<T>.
         * 通过ApiService的download方法获取下载文件
         */
        Retrofit retrofit = new Retrofit.Builder().client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(baseUrl).build();
        ApiService service = retrofit.create(ApiService.class);
        // Subscribing and observing on the io scheduler keeps both the request and the file
        // writing off the main thread.
        service.download(path).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(d -> {
            /**
             * ApiService返回responseBody，通过I/O流，利用byte[]写入apk文件
             * flush将缓冲的数据写出
             */
            byte[] buffer = new byte[1024];
            apkPath = file.toString();
            FileOutputStream fos = new FileOutputStream(apkPath);
            InputStream is = d.byteStream();
            int len = 0;
            // Copies up to 1024 bytes per read; read returns -1 at end of stream.
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            fos.close();
            // Installation starts only after the file is flushed and closed.
            installApk();
            downloading = false;
        }, throwable -> downloading = false);
    }

    // 安装本地apk
    public boolean installIfDownloaded() {
        // Uses the same file name as downloadApk, so it finds the APK left by an earlier download.
        File f = new File(StorageUtils.getAppFilePath("ctrshoppix.apk"));
        apkPath = f.toString();
        boolean found =  f.exists();
        if(found) {
            installApk();
        }
        return found;
    }

}
