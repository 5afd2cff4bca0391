package ppm.ctr.cctv.ctr.ui.camera.fragment.model;

/**
 * Type -1 means no type has been chosen yet.
 */
public class CameraTypeState {
    public int type = -1;
    public boolean enabled = false;
}
