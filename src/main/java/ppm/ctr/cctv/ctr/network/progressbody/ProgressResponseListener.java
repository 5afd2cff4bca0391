/*
 * Declares one callback that receives the bytes read so far, the total length and a completion
 * flag.
 */
package ppm.ctr.cctv.ctr.network.progressbody;

public interface ProgressResponseListener {
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
