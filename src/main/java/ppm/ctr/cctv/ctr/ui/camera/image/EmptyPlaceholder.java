/*
 * Declares a class with no fields, methods or behavior.
 */
package ppm.ctr.cctv.ctr.ui.camera.image;

public class EmptyPlaceholder {
}
