/*
 * Casts the incoming call data to T before dispatch. Because of erasure, a mismatched type fails
 * only where the subclass uses it, not at this cast.
 */
package ppm.ctr.cctv.ctr.common.bus;

/**
 * @param <T> callData的类型
 */
public abstract class TypedMethodHandler<T> implements MethodHandler {

    @SuppressWarnings("unchecked")
    @Override
    public void handle(Object data, Callback2 callback) {
        dispatch((T) data, callback);
    }

    protected abstract void dispatch(T data, Callback2 callback);
}
