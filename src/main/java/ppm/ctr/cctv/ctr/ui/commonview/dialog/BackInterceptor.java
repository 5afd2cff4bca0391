/*
 * Callback consulted on back press; returning true consumes the press.
 */
package ppm.ctr.cctv.ctr.ui.commonview.dialog;

public interface BackInterceptor {
    boolean interceptBack();
}
