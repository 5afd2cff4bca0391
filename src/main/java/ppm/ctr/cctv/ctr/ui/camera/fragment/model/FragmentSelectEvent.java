/*
 * Plain mutable carrier of selection details; all fields are public and start at Java defaults.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment.model;

public class FragmentSelectEvent {
    public int count;
    public String text;
    public int index;
    public boolean selected;
    public int type;
    public int position;
}
