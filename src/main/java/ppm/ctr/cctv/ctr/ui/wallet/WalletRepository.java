/*
 * Wraps ApiService for the wallet screen as an injectable singleton. Each method returns the
 * service's Observable unchanged, with no scheduler, caching or error handling, so subscribers
 * pick their threads and handle failures themselves.
 */
package ppm.ctr.cctv.ctr.ui.wallet;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.entity.IsBindWechat;
import ppm.ctr.cctv.ctr.network.entity.MilepostEntity;
import ppm.ctr.cctv.ctr.network.entity.ReposMsgEntitity;
import ppm.ctr.cctv.ctr.network.entity.WalletEntity;

@Singleton
public class WalletRepository {

    /**
     * Package-private and not final, so code in this package can replace the service after
     * construction.
     */
    ApiService apiService;

    @Inject
    public WalletRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<ApiResponse<IsBindWechat>> checkBindWechat(){
        return apiService.isBindWechat();
    }

    public Observable<ApiResponse<WalletEntity>> getWallet(String pageNum){
        // The first argument is always the fixed code "02". Only the page number varies per call.
        return apiService.getWallet("02",pageNum);
    }

    public Observable<ApiResponse<MilepostEntity>> getMilepost() {
        return apiService.getMilepost();
    }

    /**
     * The points string is forwarded as given; nothing here parses or validates it.
     */
    public Observable<ApiResponse<ReposMsgEntitity>> exchangeIntegral(String jfs) {
        return  apiService.walletExchangeIntegral(jfs);
    }

    /**
     * The withdrawal value is passed through unchanged, with no check on format or range.
     */
    public Observable<ApiResponse<ReposMsgEntitity>> extractWallet(String value) {
        return  apiService.walletExtract(value);
    }
}
