/*
 * Callbacks for showing progress, a title, an error and visibility.
 */
package ppm.ctr.cctv.ctr.ui.camera;

public interface PictureView {

    void setProgress(int percent);

    void showTitle(String title);

    void showError(String message);

    void setVisible(boolean visible);
}
