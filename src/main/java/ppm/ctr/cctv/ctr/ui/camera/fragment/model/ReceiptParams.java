package ppm.ctr.cctv.ctr.ui.camera.fragment.model;

import java.io.File;

/**
 * Mutable pair of a file and an int index, both public and unset until assigned.
 */
public class ReceiptParams {
    public File file;
    public int index;
}
