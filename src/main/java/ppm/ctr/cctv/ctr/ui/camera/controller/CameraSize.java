/*
 * A mutable width and height pair used for preview, picture and surface dimensions, with an
 * aspect-ratio helper.
 */
package ppm.ctr.cctv.ctr.ui.camera.controller;

/**
 * Data object for storing Camera dimension
 */
public class CameraSize {
    public int width = 0;
    public int height = 0;

    public CameraSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Computed in double, so a zero height gives Infinity or NaN instead of throwing; 1280×960
     * gives about 1.333.
     */
    public double getAspectRatio() {
        return (double) width / (double) height;
    }

    @Override
    public String toString() {
        return "CameraSize{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
