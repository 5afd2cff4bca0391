/*
 * Declares one callback that receives the bytes written so far, the total length and a completion
 * flag.
 */
package ppm.ctr.cctv.ctr.network.progressbody;

public interface ProgressRequestListener {
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
