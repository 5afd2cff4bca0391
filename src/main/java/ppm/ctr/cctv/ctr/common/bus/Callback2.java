/*
 * Untyped result callback; TypedCallback adapts it to a typed handleResult.
 */
package ppm.ctr.cctv.ctr.common.bus;

public interface Callback2 {
    void onResult(Object value);
}
