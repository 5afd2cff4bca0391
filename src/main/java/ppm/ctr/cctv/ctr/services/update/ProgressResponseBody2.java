/*
 * Wraps an OkHttp ResponseBody so that each read from its source reports the cumulative byte count
 * to a ProgressListener. Content length and content type pass through unchanged.
 */
package ppm.ctr.cctv.ctr.services.update;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 实现响应体下载进度监听
 */

public class ProgressResponseBody2 extends ResponseBody {

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;


    public ProgressResponseBody2(ResponseBody responseBody, ProgressListener progressListener) {
        this.progressListener = progressListener;
        this.responseBody = responseBody;
    }

    /**
     * ForwardingSource 实现了 Source
     * ForwardingSource 在它原有的基础上,做了一个代理类, 在read中统计读取了多少个 byte
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // The running total belongs to this wrapper, so it covers the whole body rather than a
            // single read call.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // Every read reports progress. For a 1000-byte body read as 600 and then 400, this
                // reports 600, then 1000, then 1000 with done set to true on the final -1 read.
                // The total is contentLength, which OkHttp gives as -1 when the length is unknown.
                progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is built once and cached, so repeated source calls share one byte
        // count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

}
