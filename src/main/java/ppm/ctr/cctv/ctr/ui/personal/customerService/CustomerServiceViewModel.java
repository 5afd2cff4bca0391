/*
 * Thin view model that gives CustomerServiceActivity four ApiService calls: history and question
 * lookup for automatic answers, plus sending and history for messages. Each method returns the
 * service's Observable unchanged, so subscribing and checking the response is left to the caller.
 */
package ppm.ctr.cctv.ctr.ui.personal.customerService;

import io.reactivex.Observable;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.entity.KFZNHistory;
import ppm.ctr.cctv.ctr.network.entity.LyHistory;
import ppm.ctr.cctv.ctr.network.entity.ZNAnswer;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class CustomerServiceViewModel extends CheckViewModel {

    /**
     * Package-private, and set once by the injected constructor.
     */
    ApiService apiService;

    @Inject
    public CustomerServiceViewModel(ApiService service) {
        apiService = service;
    }


    public Observable<ApiResponse<KFZNHistory>> fetchZnHistory() {
        return apiService.queryKeyWordHistory();
    }

    public Observable<ApiResponse<ZNAnswer>> fetchZnAnswer(String keyWord) {
        return apiService.queryKeyWord(keyWord);
    }

    public Observable<ApiResponse<LyHistory>> sendKfMessage(String message) {
        return apiService.queryKf(message);
    }

    public Observable<ApiResponse<LyHistory>> fetchKfHistory() {
        return apiService.queryKfHistory();
    }
}
