/*
 * Callback run by BackHandlerRegistry; returning true reports the back press as handled.
 */
package ppm.ctr.cctv.ctr.common.back;

public interface BackHandler {
    boolean onBack();
}
