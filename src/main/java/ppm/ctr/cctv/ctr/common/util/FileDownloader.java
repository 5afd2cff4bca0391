/*
 * Downloads a URL with OkHttp into the app file directory and emits the saved path once. Each
 * subscription starts its own request with a new OkHttpClient. Emissions arrive on OkHttp's
 * callback thread, so a subscriber that touches UI must switch threads itself. Any network, HTTP,
 * read or write failure ends the stream with onError instead of a path.
 */
package ppm.ctr.cctv.ctr.common.util;

import io.reactivex.Observable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ppm.ctr.cctv.ctr.common.StorageUtils;

public class FileDownloader {
    public static Observable<String> downloadFile(final String url) {


        return Observable.create(emitter -> {
            new OkHttpClient().newCall(new Request.Builder().get().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network failures reach subscribers as a new Throwable; the IOException
                    // passed in is not forwarded.
                    emitter.onError(new Throwable("ddddd"));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status closes the response and fails with a message such as HTTP
                    // 404, before any file is created.
                    if (!response.isSuccessful()) {
                        response.close();
                        emitter.onError(new IOException("HTTP " + response.code()));
                        return;
                    }
                    byte[] data;
                    try {
                        // The whole body is read into memory before anything is written, so the
                        // heap must hold the entire file.
                        data = response.body().bytes();
                    } catch (IOException e) {
                        emitter.onError(e);
                        return;
                    }
                    // The file name is everything after the last slash, query string included. A
                    // URL ending in /img/b.png?v=2 saves as b.png?v=2, and a URL ending in a slash
                    // gives an empty name. An existing file with the same name is overwritten.
                    String filePath = StorageUtils.getAppFilePath(url.substring(url.lastIndexOf("/") + 1, url.length()));
                    File file = new File(filePath);

                    try {
                        FileOutputStream fcs = new FileOutputStream(file);
                        BufferedOutputStream outputStream = new BufferedOutputStream(fcs);
                        outputStream.write(data);
                        outputStream.flush();

                        outputStream.close();
                        fcs.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onError(e);
                        return;
                    }
                    // The path is emitted once the body has been written.
                    emitter.onNext(file.toString());
                    emitter.onComplete();

                }
            });
        });

    }
}
