package ppm.ctr.cctv.ctr.ui.personal.offline;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import ppm.ctr.cctv.ctr.network.ApiResponse;

/**
 * Adapts a Consumer to the SingleEmitter by passing each item to onSuccess as an ApiResponse. Any
 * other item type throws ClassCastException.
 */
final class SuccessConsumer implements Consumer {
    private final SingleEmitter observer;

    private SuccessConsumer(SingleEmitter observer) {
        this.observer = observer;
    }

    static Consumer create(SingleEmitter observer) {
        return new SuccessConsumer(observer);
    }

    @Override
    public void accept(Object o) {
        observer.onSuccess((ApiResponse) o);
    }
}
