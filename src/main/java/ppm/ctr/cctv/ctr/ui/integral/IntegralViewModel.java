/*
 * Holds the page counter for the integral list and turns one repository request into a single
 * callback. The activity sets page and then calls loadIntegral, which reads page at that moment
 * and reports the response data, or null on error.
 */
package ppm.ctr.cctv.ctr.ui.integral;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.network.entity.IntegralEntity;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

/**
 * description：积分
 */

public class IntegralViewModel extends CheckViewModel {

    private CtrAppImpl app;
    private IntegralRepository repository;

    /**
     * 1-based page number; the activity resets it to 1 on refresh and increments it before each
     * load-more.
     */
    public int page=1;

    @Inject
    public IntegralViewModel(CtrAppImpl app, IntegralRepository repository) {
        this.app = app;
        this.repository = repository;
    }

    /**
     * Requests the current page and passes the response's data to the callback, or null when it
     * fails.
     */
    public void loadIntegral(ValueCallback<IntegralEntity.DataBean> callback) {
        // page is read when the request is built, so later changes do not affect a request that
        // has already been made.
        repository.getIntegral(String.valueOf(page))
                .subscribe(responseResponse -> {
                    AppLog.logInfo("数据返回个数：" + responseResponse.body.getData().getAccountList().size());
                    callback.onResult(responseResponse.body.getData());
                }, throwable -> callback.onResult(null));
    }


}
