/*
 * Callback for download progress: bytes so far, total, and completion.
 */
package ppm.ctr.cctv.ctr.services.update;

public interface ProgressListener {
    void onProgress(long progress, long total, boolean done);
}
