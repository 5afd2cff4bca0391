/*
 * Thin data source for sign-in. Each method returns the ApiService observable unchanged: the
 * user's sign-in right, one month's data for the given date string, and the sign-in action. It
 * adds no threading, caching or error handling.
 */
package ppm.ctr.cctv.ctr.ui.signin;

import io.reactivex.Observable;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.entity.SignInEntity;
import ppm.ctr.cctv.ctr.network.entity.SignInMonthEntity;
import ppm.ctr.cctv.ctr.network.entity.SignInRightEntity;

public class SignInRepository {
    private ApiService apiService;

    @Inject
    public SignInRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<ApiResponse<SignInRightEntity>> getSignInRight() {
        return apiService.getRight();
    }

    public Observable<ApiResponse<SignInMonthEntity>> getSignInMonth(String date) {
        return apiService.getMonthData(date);
    }

    public Observable<ApiResponse<SignInEntity>> signIn() {
        return apiService.sign();
    }
}
