/*
 * A fragment implementing this gets first chance at back presses; true consumes the press.
 */
package ppm.ctr.cctv.ctr.common.back;

public interface BackAware {
    boolean handleBackPress();
}
