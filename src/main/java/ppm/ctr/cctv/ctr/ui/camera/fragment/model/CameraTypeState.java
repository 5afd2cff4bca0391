/*
 * Mutable holder pairing a camera type with a selection flag; the type starts at -1 and the flag
 * at false.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment.model;

public class CameraTypeState {
    public int cameraType = -1;
    public boolean selected = false;
}
