/*
 * Shows the wallet's account records in a paged list with pull-to-refresh, and runs the exchange
 * and withdrawal dialogs opened from the list header. onRefresh and onLoadMoreRequested set the
 * view model's page, and both then call loadWalletData. Its callback fills the adapter, builds the
 * header from the response and turns refresh and load-more back on. Both dialogs parse a whole
 * amount into the shared exchangeAmount field and check it against the balance before calling the
 * view model. Withdrawal is first gated by checkMilepostLevel and then by the WeChat bind flag. A
 * registered broadcast receiver reopens the withdrawal dialog after a successful bind.
 */
package ppm.ctr.cctv.ctr.ui.wallet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.binding.ActivityWalletBinding;
import ppm.ctr.cctv.ctr.binding.DialogWalletExchangeBinding;
import ppm.ctr.cctv.ctr.binding.DialogWalletExtractBinding;
import ppm.ctr.cctv.ctr.binding.ItemWalletHeaderViewBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.network.CheckNetWork;
import ppm.ctr.cctv.ctr.network.entity.IsBindWechat;
import ppm.ctr.cctv.ctr.network.entity.WalletEntity;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.wxapi.WxConfig;

@Order(R.layout.activity_wallet)
public class WalletActivity extends BaseActivity<ActivityWalletBinding, WalletViewModel> implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        WalletView {

    private WalletAdapter walletAdapter;
    private View emptyView;
    private ItemWalletHeaderViewBinding headerBinding;
    /**
     * Holds the amount last parsed by either dialog. The withdrawal request reads it later inside
     * nested callbacks, so it carries whatever the latest positive click parsed.
     */
    private int exchangeAmount;
    private WalletExtractBroadcastReceiver extractReceiver;

    private void initRecyclerView() {
        // The adapter starts with no rows, and loadWalletData uses its current size to choose
        // between empty view, first fill, replace and append.
        walletAdapter = new WalletAdapter(R.layout.item_wallet, null);
        // Inflated against the list's parent for layout params but not attached. The adapter shows
        // it only when a load returns no records and no rows exist yet, and tapping it retries
        // through onRefresh.
        emptyView = getLayoutInflater().inflate(R.layout.item_wallet_empty_view, (ViewGroup) requireBinding().recyclerWallet.getParent(), false);
        emptyView.setOnClickListener(view -> onRefresh());

        requireBinding().swipeRefresh.setOnRefreshListener(this);
        walletAdapter.setOnLoadMoreListener(this);
        requireBinding().recyclerWallet.setAdapter(walletAdapter);
    }

    @Override
    public void onRefresh() {
        AppLog.logInfo("setOnRefreshListener");
        requireBinding().swipeRefresh.setRefreshing(true);
        walletAdapter.setEnableLoadMore(false);
        requireViewModel().page = 1;
        loadWalletData();
    }

    @Override
    public void onExtractClick(WalletEntity walletEntity) {
        showExtractDialog(walletEntity);
    }

    @Override
    public void onExchangeClick(WalletEntity walletEntity) {
        DialogWalletExchangeBinding exchangeDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_wallet_exchange, null, false);
        exchangeDialogBinding.setDataBean(walletEntity.getData());
        // Fills the input with the balance cut to a whole number: a sumcount of "123.75" gives
        // 123.
        exchangeDialogBinding.exchangeAllView.setOnClickListener(view ->
                exchangeDialogBinding.walletInput.setText((int)Double.parseDouble(walletEntity.getData().getSumcount())+""));
        new MaterialDialog.Builder(this)
                .customView(exchangeDialogBinding.getRoot(), false)
                .positiveText("兑换")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // Reset first so a parse failure leaves 0 rather than the previous dialog's
                    // amount.
                    exchangeAmount = 0;
                    if (EmptyUtils.isNotEmpty(exchangeDialogBinding.walletInput.getText().toString())) {
                        // parseInt throws on non-numeric or overflowing input, which is reported
                        // as an invalid amount.
                        try {
                            exchangeAmount = Integer.parseInt(exchangeDialogBinding.walletInput.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("请输入正确的金额!");
                            return;
                        }
                        // Checks run in order: non-positive, above the truncated balance, then
                        // below 10. With a sumcount of "25.9" the limit is 25, so 30 is rejected
                        // as too much, 5 as under the minimum, and 12 is sent. A balance below 10
                        // leaves no amount that passes.
                        if(exchangeAmount <= 0){
                            ToastUtils.showShort("请输入正确的金额!");
                        }
                        else if (exchangeAmount > (int)Double.parseDouble(walletEntity.getData().getSumcount())) {
                            ToastUtils.showShort("红包金额不够!");
                        } else if(exchangeAmount < 10){
                            ToastUtils.showShort("兑换金额不能少于10元!");
                        }else{
                            requireViewModel().exchangeIntegral(String.valueOf(exchangeAmount), new DualCallback<String, String>() {
                                @Override
                                public void onSuccess(String s) {
                                    ToastUtils.showShort(s);
                                    // Reloads page 1 so the rows and header are rebuilt from fresh
                                    // data.
                                    onRefresh();
                                }

                                @Override
                                public void onFailure(String s) {
                                    ToastUtils.showShort(s);
                                }
                            });
                        }
                    } else {
                        // Empty input ends here and sends no request.
                        ToastUtils.showShort("兑换失败！");
                    }

                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .build()
                .show();
    }

    /**
     * Each call inflates a new header and replaces headerBinding, binding it to the given entity
     * with the activity itself passed as its listener.
     */
    public View createHeaderView(WalletEntity walletEntity) {
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_wallet_header_view, null, false);
        headerBinding.setWallet(walletEntity);
        headerBinding.setWalletListener(this);
        return headerBinding.getRoot();
    }

    /**
     * The level check comes first: the dialog is built only when checkMilepostLevel reports true,
     * and otherwise a toast states that level 3 is required. Amount checks match the exchange
     * dialog, and then the WeChat bind status decides the next step.
     */
    public void showExtractDialog(WalletEntity walletEntity) {
        requireViewModel().checkMilepostLevel(new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean checked) {
                if(checked){
                    DialogWalletExtractBinding extractDialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_wallet_extract, null, false);
                    extractDialogBinding.setDataBean(walletEntity.getData());
                    extractDialogBinding.extractAllView.setOnClickListener(view ->
                            extractDialogBinding.extractInput.setText((int)Double.parseDouble(walletEntity.getData().getSumcount())+""));
                    new MaterialDialog.Builder(WalletActivity.this)
                            .customView(extractDialogBinding.getRoot(), false)
                            .positiveText("提现")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                exchangeAmount = 0;
                                if (EmptyUtils.isNotEmpty(extractDialogBinding.extractInput.getText().toString())) {
                                    try {
                                        exchangeAmount = Integer.parseInt(extractDialogBinding.extractInput.getText().toString());
                                    } catch (NumberFormatException e) {
                                        ToastUtils.showShort("请输入正确的金额!");
                                        return;
                                    }
                                    if(exchangeAmount <= 0){
                                        ToastUtils.showShort("请输入正确的金额!");
                                    }
                                    else if (exchangeAmount > (int)Double.parseDouble(walletEntity.getData().getSumcount())) {
                                        ToastUtils.showShort("红包金额不够!");
                                    } else if(exchangeAmount < 10){
                                        ToastUtils.showShort("提现金额不能少于10元!");
                                    }else{
                                        // This is a raw DualCallback whose success payload is cast
                                        // to IsBindWechat and failure payload to Boolean, so
                                        // checkBindWechat must deliver those types.
                                        requireViewModel().checkBindWechat(new DualCallback() {
                                            @Override
                                            public void onSuccess(Object o) {
                                                handleBindStatus((IsBindWechat) o);
                                            }

                                            @Override
                                            public void onFailure(Object o) {
                                                onCheckFailed((Boolean) o);
                                            }

                                            public void onCheckFailed(Boolean result) {
                                                ToastUtils.showShort("提现失败！");
                                            }

                                            public void handleBindStatus(IsBindWechat result) {
                                                // Flag "0" is the not-bound case: with network and
                                                // the WeChat app present, it sets WxConfig.action to
                                                // BIND and sends an auth request, and no withdrawal
                                                // is made on this path.
                                                if (result.getData().getFlag().equals("0")) {
                                                    new MaterialDialog.Builder(WalletActivity.this)
                                                            .content("未绑定微信！")
                                                            .positiveText("去绑定")
                                                            .negativeText("取消")
                                                            .onPositive((dialog, which) -> {
                                                                // Without network only a toast is shown and no auth
                                                                // request is sent.
                                                                if (CheckNetWork.check()) {
                                                                    if (!CtrAppImpl.wxApi.isWXAppInstalled()) {
                                                                        ToastUtils.showShort("您还未安装微信客户端");
                                                                        dialog.dismiss();
                                                                    } else {
                                                                        WxConfig.action = "BIND";
                                                                        SendAuth.Req req = new SendAuth.Req();
                                                                        req.scope = "snsapi_userinfo";
                                                                        req.state = "diandi_wx_login";
                                                                        CtrAppImpl.wxApi.sendReq(req);
                                                                    }

                                                                } else {
                                                                    ToastUtils.showShort("无法连接网络，请检查网络！");
                                                                }
                                                            })
                                                            .onNegative((dialog, which) -> dialog.dismiss())
                                                            .show();

                                                } else if (result.getData().getFlag().equals("1")) {
                                                    // Flag "1" only shows an information dialog and
                                                    // requests nothing.
                                                    new MaterialDialog.Builder(WalletActivity.this)
                                                            .content("未关注微信公众号，微信搜索‘单单拍’公众号关注点击提现绑定！")
                                                            .positiveText("确定")
                                                            .show();

                                                } else if (result.getData().getFlag().equals("2")) {
                                                    // Flag "2" is the only path that submits the
                                                    // withdrawal, and the loading indicator is hidden on
                                                    // both outcomes. Any other flag value does nothing.
                                                    showLoading();
                                                    // Sends exchangeAmount as it stands when this
                                                    // callback runs, which is the value parsed by this
                                                    // dialog's positive click.
                                                    requireViewModel().extractWallet(String.valueOf(exchangeAmount), new DualCallback<String, String>() {
                                                        @Override
                                                        public void onSuccess(String s) {
                                                            ToastUtils.showShort(s);
                                                            hideLoading();
                                                            // Reloads page 1 so the balance shown in the header
                                                            // comes from fresh data.
                                                            onRefresh();
                                                        }

                                                        @Override
                                                        public void onFailure(String s) {
                                                            ToastUtils.showShort(s);
                                                            hideLoading();
                                                        }
                                                    });
                                                }

                                            }
                                        });

                                    }
                                } else {
                                    ToastUtils.showShort("提现失败！");
                                }

                            })
                            .onNegative((dialog, which) -> dialog.dismiss())
                            .build()
                            .show();
                }
                else
                ToastUtils.showShort("只有获得高级拍客(3级)才能提现！");
            }
        });

    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        AppLog.logInfo("RequestLoadMoreListener");
        requireBinding().swipeRefresh.setEnabled(false);
        requireViewModel().page++;
        loadWalletData();
    }

    /**
     * The callback chooses among four outcomes from the response and the adapter's current rows.
     * An empty result with no rows shows the empty view, and an empty result with rows ends
     * paging. Otherwise the first rows fill the list and add a header, and later rows either
     * replace the list on page 1 or are appended.
     */
    public void loadWalletData() {
        requireViewModel().loadWallet(new ValueCallback<WalletEntity>() {
            @Override
            public void onResult(WalletEntity response) {
                if (EmptyUtils.isEmpty(response)
                        || EmptyUtils.isEmpty(response.getData().getAccountList())
                        || response.getData().getAccountList().size() == 0) {
                    if (walletAdapter.getData().size() == 0) {
                        walletAdapter.setEmptyView(emptyView);
                    } else {
                        // Rows are already shown and nothing new came back, so the adapter is told
                        // there are no more pages.
                        walletAdapter.loadMoreEnd();
                    }
                } else {
                    if (walletAdapter.getData().size() == 0) {
                        walletAdapter.addData(response.getData().getAccountList());
                        // The header is added at index 0 only if none exists yet.
                        if (walletAdapter.getHeaderLayoutCount() == 0) {
                            walletAdapter.addHeaderView(createHeaderView(response), 0);
                        }
                        walletAdapter.loadMoreComplete();
                    } else {
                        if (requireViewModel().page == 1) {
                            // A refresh with existing rows replaces them and swaps in a header
                            // built from the new response, so only one header is kept.
                            walletAdapter.setNewData(response.getData().getAccountList());
                            if (walletAdapter.getHeaderLayoutCount() != 0) {
                                walletAdapter.removeAllHeaderView();
                            }
                            walletAdapter.addHeaderView(createHeaderView(response));
                        } else {
                            walletAdapter.addData(response.getData().getAccountList());
                        }

                        walletAdapter.loadMoreComplete();
                    }
                }

                // Reached on every path, restoring the refresh and load-more that onRefresh or
                // onLoadMoreRequested switched off.
                requireBinding().swipeRefresh.setRefreshing(false);
                requireBinding().swipeRefresh.setEnabled(true);
                walletAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setPresenter(this);

        initRecyclerView();
        loadWalletData();

        // Listens for "wallet.extract" broadcasts until the screen is destroyed.
        extractReceiver = new WalletExtractBroadcastReceiver();
        IntentFilter recordFilter = new IntentFilter();
        recordFilter.addAction("wallet.extract");
        registerReceiver(extractReceiver, recordFilter);
    }

    @Override
    public void onDestroyed() {
        // Pairs with the registration made in initData.
        unregisterReceiver(extractReceiver);
    }

    /**
     * Reopens the withdrawal dialog after a "wallet.extract" broadcast whose isBindSuccess extra
     * is true, using the entity held in the view model. The extra defaults to false, so a
     * broadcast without it does nothing. The level and bind checks run again.
     */
    public class WalletExtractBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isBindSuccess = intent.getBooleanExtra("isBindSuccess", false);
            if (isBindSuccess) {
                showExtractDialog(requireViewModel().walletEntity.get());
            }
        }
    }
}
