/*
 * Hooks that a caller hands to a view model: finishing, tracking RxJava Disposables, showing
 * messages and errors, taking a DualCallback result, and querying network availability.
 */
package ppm.ctr.cctv.ctr.viewmodel;

import io.reactivex.disposables.Disposable;

import ppm.ctr.cctv.ctr.common.DualCallback;

public interface ViewModelCallback {
    void onFinish();

    void addDisposable(Disposable disposable);

    void showMessage(String msg);

    void showError(String errorMsg);

    void handleResult(DualCallback<String,String> callback);

    boolean isNetworkAvailable();

}
