package ppm.ctr.cctv.ctr.ui.camera.fragment.model;

/**
 * Empty class with no fields or methods, so an instance carries no data beyond its type.
 */
public class PictureRefreshEvent {
}
