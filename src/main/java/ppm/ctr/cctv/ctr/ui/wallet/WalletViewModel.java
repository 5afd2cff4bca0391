/*
 * Backs the wallet screen by fetching wallet data, the user's milepost level, WeChat binding
 * state, and point-exchange or withdrawal results through WalletRepository. Each outcome goes to a
 * caller-supplied callback. A reply counts as success only when its body code equals "200", except
 * in checkMilepostLevel, which relies on isOk and the level value. The exchange, bind-check and
 * extract calls switch to the Android main thread before calling back. loadWallet and
 * checkMilepostLevel call back on whatever thread the repository Observable emits on.
 */
package ppm.ctr.cctv.ctr.ui.wallet;

import android.databinding.ObservableField;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.network.entity.IsBindWechat;
import ppm.ctr.cctv.ctr.network.entity.WalletEntity;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;
import ppm.ctr.cctv.ctr.wxapi.WxRepository;

public class WalletViewModel extends CheckViewModel {

    /**
     * Bound wallet data; it stays null until the first loadWallet reply arrives.
     */
    public ObservableField<WalletEntity> walletEntity = new ObservableField<>(null);
    /**
     * Page number sent, as a string, with every loadWallet request; this class never changes it,
     * so it stays 1 unless other code writes it.
     */
    public int page = 1;
    private CtrAppImpl app;
    private WalletRepository repository;
    private WxRepository wxApi;

    @Inject
    public WalletViewModel(CtrAppImpl app, WalletRepository repository, WxRepository wxApi) {
        this.app = app;
        this.repository = repository;
        this.wxApi = wxApi;
    }

    /**
     * 请求后台兑换积分
     */
    public void exchangeIntegral(String money, final DualCallback<String, String> callback) {
        repository.exchangeIntegral(money)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reposMsgEntitityApiResponse -> {
                    // Only the exact code string counts: for example "200" goes to onSuccess,
                    // while "500" goes to onFailure.
                    if (reposMsgEntitityApiResponse.body.getCode().equals("200")) {
                        callback.onSuccess("\u5151\u6362\u6210\u529f");
                    } else {
                        callback.onFailure("\u5151\u6362\u5931\u8d25");
                    }
                }, throwable -> callback.onFailure("\u5151\u6362\u5931\u8d25"));
    }


    /**
     * 检查是否绑定微信
     */
    public void checkBindWechat(final DualCallback<IsBindWechat, Boolean> callback) {
        repository.checkBindWechat()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isBindWechatApiResponse -> {
                    if (isBindWechatApiResponse.body.getCode().equals("200")) {
                        callback.onSuccess(isBindWechatApiResponse.body);
                    } else {
                        // onFailure always receives false here, for both a non-200 code and a
                        // thrown error.
                        callback.onFailure(false);
                    }
                }, throwable -> callback.onFailure(false));
    }

    /**
     * 加载钱包
     */
    public void loadWallet(final ValueCallback<WalletEntity> callback) {
        // There is no observeOn here, so the callback runs on the repository's emitting thread;
        // walletEntity is set before the callback so bound views already hold the new value.
        repository.getWallet(String.valueOf(page))
                .subscribe(data -> {
                    walletEntity.set(data.body);
                    callback.onResult(data.body);
                });
    }


    /**
     * 请求后台提现
     */
    public void extractWallet(String value, final DualCallback<String, String> callback) {
        repository.extractWallet(value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reposMsgEntitityApiResponse -> {
                    if (reposMsgEntitityApiResponse.body.getCode().equals("200"))
                        callback.onSuccess("\u63d0\u73b0\u6210\u529f");
                    else {
                        callback.onFailure("\u63d0\u73b0\u5931\u8d25");
                    }
                }, throwable -> callback.onFailure("\u63d0\u73b0\u5931\u8d25"));
    }

    /**
     * 请求后台返回是否有权限（等级不低于3）
     */
    public void checkMilepostLevel(final ValueCallback<Boolean> callback) {
        repository.getMilepost().subscribe(data -> {
            // The callback fires only for a non-null ok reply. The threshold is 3: for example, dj
            // 2 yields false and dj 3 yields true.
            if (data != null && data.isOk()) {
                if (data.body.getDj() < 3)
                    callback.onResult(false);
                else
                    callback.onResult(true);
            }
        });
    }


}
