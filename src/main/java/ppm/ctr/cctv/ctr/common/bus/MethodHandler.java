/*
 * Untyped handler for a dispatched call; results go back through the given Callback2.
 */
package ppm.ctr.cctv.ctr.common.bus;

public interface MethodHandler {
    void handle(Object data, Callback2 callback);
}
