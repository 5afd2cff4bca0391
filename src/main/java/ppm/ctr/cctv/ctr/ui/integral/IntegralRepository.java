/*
 * Singleton source for the integral list: it forwards a page request to ApiService and returns the
 * response stream unchanged.
 */
package ppm.ctr.cctv.ctr.ui.integral;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.entity.IntegralEntity;

@Singleton
public class IntegralRepository {

    ApiService apiService;

    @Inject
    public IntegralRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<ApiResponse<IntegralEntity>> getIntegral(String pageNum) {
        // The first argument is the fixed value 01; the page number arrives already converted to a
        // string.
        return apiService.getIntegral("01",pageNum);
    }
}
