/*
 * Casts the untyped result to T and passes it on. Under erasure the cast cannot fail here, so a
 * wrong type fails later, where T is used.
 */
package ppm.ctr.cctv.ctr.common.bus;

public abstract class TypedCallback<T> implements Callback2 {
    @SuppressWarnings("unchecked")
    @Override
    public void onResult(Object result) {
        handleResult((T) result);
    }

    protected abstract void handleResult(T result);
}
