package ppm.ctr.cctv.ctr.ui.personal.offline;

import io.reactivex.af;
import io.reactivex.functions.Consumer;

import ppm.ctr.cctv.ctr.network.ApiResponse;

/**
 * Adapts a Consumer to the observer af by passing each item to onSuccess as an ApiResponse. Any
 * other item type throws ClassCastException.
 */
final class SuccessConsumer implements Consumer {
    private final af observer;

    private SuccessConsumer(af observer) {
        this.observer = observer;
    }

    static Consumer create(af observer) {
        return new SuccessConsumer(observer);
    }

    @Override
    public void accept(Object o) {
        observer.onSuccess((ApiResponse) o);
    }
}
