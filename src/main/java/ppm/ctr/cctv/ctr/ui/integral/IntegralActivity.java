/*
 * Shows the integral account list in a RecyclerView, fetched page by page with pull-to-refresh and
 * load-more. initData binds the view model, builds the adapter and starts the first load, so it
 * has to run before any gesture can reach onRefresh or onLoadMoreRequested. Both gestures change
 * the page counter held by the view model and then call loadIntegrals. loadIntegrals requests that
 * page and folds the result into the adapter, the header view and the empty view.
 */
package ppm.ctr.cctv.ctr.ui.integral;

import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.IntegralBinding;
import ppm.ctr.cctv.ctr.binding.IntegralHeaderItemBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.IntegralEntity;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;

/**
 * description：积分信息
 */
@Order(value = R.layout.activity_integral)
public class IntegralActivity extends BaseActivity<IntegralBinding, IntegralViewModel> implements SwipeRefreshLayout
        .OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, IntegralView {


    /**
     * Created once in initAdapter and updated by every load result, so its data size tells whether
     * anything has been shown yet.
     */
    private IntegralAdapter adapter;
    /**
     * Inflated once against the list's parent without being attached. The adapter shows it only
     * when the first load returns nothing, and tapping it reruns onRefresh.
     */
    private View emptyView;

    private void initAdapter() {
        //初始化视图
        adapter = new IntegralAdapter(R.layout.item_integral, null);
        emptyView = getLayoutInflater().inflate(R.layout.item_integral_empty_view, (ViewGroup) requireBinding()
                .recyclerView.getParent(), false);
        emptyView.setOnClickListener(view -> {
            onRefresh();
        });
        requireBinding().refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        requireBinding().recyclerView.setAdapter(adapter);

    }

    public View createHeaderView(IntegralEntity.DataBean dataBean) {
        IntegralHeaderItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout
                .item_integral_header_view, null, false);
        binding.setData(dataBean);
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        AppLog.logInfo("setOnRefreshListener");
        // Refresh turns off load-more so a later page cannot be requested while page 1 is
        // reloading; loadIntegrals turns it back on when the result arrives.
        requireBinding().refreshLayout.setRefreshing(true);
        adapter.setEnableLoadMore(false);
        requireViewModel().page = 1;
        loadIntegrals();
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        AppLog.logInfo("RequestLoadMoreListener");
        // The mirror of onRefresh: pull-to-refresh is disabled during a load-more and re-enabled
        // once the result comes back.
        requireBinding().refreshLayout.setEnabled(false);
        // page is shared with the view model, which reads it when building the request; refresh
        // resets it to 1 and each load-more adds one.
        requireViewModel().page += 1;
        loadIntegrals();
    }

    public void loadIntegrals() {
        requireViewModel().loadIntegral(new ValueCallback<IntegralEntity.DataBean>() {
            @Override
            public void onResult(IntegralEntity.DataBean responseData) {
                // A null response (the view model passes null on failure), a null list and an
                // empty list are all handled as no data.
                if (EmptyUtils.isEmpty(responseData) || EmptyUtils.isEmpty(responseData.getAccountList())
                        || responseData.getAccountList().size() == 0) {
                    // If nothing has been shown yet, the first load was empty, so the empty view
                    // is shown; otherwise the list has run out of pages.
                    if (adapter.getData().size() == 0) {
                        adapter.setEmptyView(emptyView);
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    AppLog.logInfo("个数：" + adapter.getData().size() + "--" + responseData.getAccountList().size());
                    // First data on screen: the rows are appended and, only once, a header built
                    // from the same response is put at position 0.
                    if (adapter.getData().size() == 0) {
                        adapter.addData(responseData.accountList);
                        if (adapter.getHeaderLayoutCount() == 0) {
                            adapter.addHeaderView(createHeaderView(responseData), 0);
                        }
                    } else {
                        // With data already shown, page 1 means a refresh, so the list is
                        // replaced; any later page is appended.
                        if (requireViewModel().page == 1) {
                            adapter.setNewData(responseData.accountList);
                        } else {
                            adapter.addData(responseData.accountList);
                        }
                        AppLog.logInfo("个数：" + adapter.getData().size());
                        adapter.loadMoreComplete();
                    }
                }

                // Runs after every outcome so the refresh spinner stops and both gestures are
                // usable again.
                requireBinding().refreshLayout.setRefreshing(false);
                requireBinding().refreshLayout.setEnabled(true);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setEventHandler(this);
        initAdapter();
        // The initial load requests page 1, the view model's starting value.
        loadIntegrals();
    }
}
