/*
 * Shows one month's bills as a paged list under a header that holds a line chart of monthly
 * totals, and handles the row actions. The view model holds the month and the page number.
 * Refresh, load-more and the month picker set those values and then call loadBills, whose callback
 * decides whether to append, replace or clear rows and when to rebind the header. A successful
 * delete or appeal, and a return to the screen, reload from page one. setupList must run before
 * any load, because the callback works on the adapter that setupList creates.
 */
package ppm.ctr.cctv.ctr.ui.bill;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;

import java.util.Calendar;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityBillBinding;
import ppm.ctr.cctv.ctr.binding.ItemBillHeadViewBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.common.util.DateUtils;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.network.entity.BillEntity;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailActivity;

@Order(value = R.layout.activity_bill)
public class BillActivity extends BaseActivity<ActivityBillBinding, BillViewModel>
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BillActionListener {

    /**
     * Header binding and chart are created once, when the first header view is added, and
     * bindHeadView reuses them after that.
     */
    private ItemBillHeadViewBinding headBinding;
    private BillChart billChart;
    private TimePickerView monthPicker;
    private BillAdapter adapter;
    private View emptyView;

    /**
     * Creates an adapter with no rows and this activity as the row handler, and routes
     * pull-to-refresh and load-more back here. Calling it again replaces the adapter, so the list
     * and its header start over empty.
     */
    private void setupList() {
        adapter = new BillAdapter(R.layout.item_bill, null, this);
        // Inflated against the list's parent without attaching it; a tap reloads from page one.
        emptyView = getLayoutInflater().inflate(R.layout.item_bill_empty_view, (ViewGroup) getBinding().recyclerView.getParent(), false);
        emptyView.setOnClickListener(view -> onRefresh());
        LineChart chart = emptyView.findViewById(R.id.lineChart);
        chart.setNoDataText("暂时尚无数据");
        getBinding().swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        // Rows added by paging appear without the add animation.
        getBinding().recyclerView.getItemAnimator().setAddDuration(0);
        getBinding().recyclerView.setAdapter(adapter);
    }

    /**
     * Requests the view model's current month and page, then merges the result into the list by
     * case: first rows, refresh rows, extra page, or no rows.
     */
    private void loadBills() {
        getViewModel().loadBills(new ValueCallback<BillEntity>() {
            @Override
            public void onResult(BillEntity entity) {
                // The result counts as rows only when the entity and its data list are both
                // present and the list is non-empty.
                if (!EmptyUtils.isEmpty(entity) && !EmptyUtils.isEmpty(entity.getData()) && entity.getData().size() != 0) {
                    // First rows on an empty list: the header is added on the very first load and
                    // only rebound after that, then the rows are appended.
                    if (adapter.getData().size() == 0) {
                        if (adapter.getHeaderLayoutCount() != 0) {
                            bindHeadView(entity);
                        } else {
                            adapter.addHeaderView(createHeadView(entity));
                        }
                        adapter.addData(entity.getData());
                        adapter.loadMoreComplete();
                    } else {
                        // Page 1 on a filled list comes from a refresh, so the rows are replaced;
                        // any higher page is appended, e.g. pageNo 3 adds the third page below the
                        // second.
                        if (getViewModel().pageNo == 1) {
                            if (adapter.getHeaderLayoutCount() != 0) {
                                bindHeadView(entity);
                            } else {
                                adapter.addHeaderView(createHeadView(entity));
                            }
                            adapter.setNewData(entity.getData());
                        } else {
                            adapter.addData(entity.getData());
                        }
                        adapter.loadMoreComplete();
                    }
                } else {
                    // No rows on an empty list still shows the header with the returned totals and
                    // chart.
                    if (adapter.getData().size() == 0) {
                        if (adapter.getHeaderLayoutCount() != 0) {
                            bindHeadView(entity);
                        } else {
                            adapter.addHeaderView(createHeadView(entity));
                        }
                    } else if (getViewModel().pageNo == 1 && entity != null) {
                        // No rows on a refresh clears the old rows and rebinds the header.
                        adapter.setNewData(null);
                        bindHeadView(entity);
                    } else {
                        // No rows beyond page 1 means paging has run out, so load-more stops
                        // offering further pages.
                        adapter.loadMoreEnd();
                    }
                }
                // Turns back on whatever onRefresh or onLoadMoreRequested switched off, whichever
                // of them started this load.
                getBinding().swipeRefreshLayout.setRefreshing(false);
                getBinding().swipeRefreshLayout.setEnabled(true);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    /**
     * Inflates the header unattached, binds the entity and builds the chart inside it; the binding
     * and chart go into fields so bindHeadView can reuse them.
     */
    private View createHeadView(BillEntity entity) {
        headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_bill_head_view, null, false);
        headBinding.setBill(entity);
        billChart = new BillChart();
        billChart.setupChart(headBinding.chart, entity, this);
        return headBinding.getRoot();
    }

    /**
     * Needs createHeadView to have run first; the header-count checks in loadBills make sure of
     * that.
     */
    private void bindHeadView(BillEntity entity) {
        headBinding.setBill(entity);
        billChart.setupChart(headBinding.chart, entity, this);
    }

    /**
     * Resets to page 1 and disables load-more while the request runs, so reaching the list end
     * cannot raise pageNo mid-refresh; loadBills enables it again.
     */
    @Override
    public void onRefresh() {
        AppLog.logInfo("setOnRefreshListener");
        getBinding().swipeRefreshLayout.setRefreshing(true);
        adapter.setEnableLoadMore(false);
        getViewModel().pageNo = 1;
        loadBills();
    }

    /**
     * Opens the detail screen and passes the bill id under the extra key "id".
     */
    @Override
    public void onItemDetail(BillEntity.DataBean bean) {
        Intent intent = new Intent(this, BillDetailActivity.class);
        intent.putExtra("id", bean.getId());
        startActivity(intent);
    }

    @Override
    public void onItemAppeal(BillEntity.DataBean bean) {
        // Only a bill whose caption equals this exact text can be appealed; any other caption just
        // shows a short notice.
        if (bean.getCaption().equals("未通过")) {
            new MaterialDialog.Builder(this)
                    .title("申诉理由")
                    .customView(R.layout.dialog_appeals, true)
                    .positiveText("提交")
                    .negativeText("取消")
                    .onPositive((dialog, action) -> {
                        // The reason is sent as typed, empty text included.
                        EditText newWork = dialog.getCustomView().findViewById(R.id.et_appeals_reason);
                        String content = newWork.getText().toString();
                        getViewModel().appealBill(bean.getId(), content, new ValueCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean result) {
                                if (result) {
                                    ToastUtils.showShort("申诉成功");
                                    // A successful appeal reloads from page one so the row shows
                                    // its new state.
                                    onRefresh();
                                } else {
                                    ToastUtils.showShort("申诉失败");
                                }
                            }
                        });
                    })
                    .onNegative((dialog, action) -> dialog.dismiss())
                    .build()
                    .show();
        } else {
            ToastUtils.showShort("账单已提交申诉");
        }
    }

    /**
     * Asks for confirmation first; only the positive button sends the delete, and a success
     * reloads from page one.
     */
    @Override
    public void onItemDelete(BillEntity.DataBean bean) {
        new MaterialDialog.Builder(this)
                .content("您确定删除该条账单？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, action) -> getViewModel().deleteBill(bean.getId(), new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        if (result) {
                            ToastUtils.showShort("删除成功");
                            onRefresh();
                        } else {
                            ToastUtils.showShort("删除失败");
                        }
                    }
                }))
                .onNegative((dialog, action) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onChooseMonthClick(View view) {
        monthPicker.show();
    }

    /**
     * Disables pull-to-refresh while the page loads so a refresh cannot reset pageNo mid-request;
     * loadBills turns it back on. Each call asks for the next page, e.g. pageNo 2 becomes 3.
     */
    @Override
    public void onLoadMoreRequested() {
        AppLog.logInfo("RequestLoadMoreListener");
        getBinding().swipeRefreshLayout.setEnabled(false);
        getViewModel().pageNo++;
        loadBills();
    }

    /**
     * Reloads page one each time the activity returns to the foreground after being stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onRefresh();
    }

    /**
     * 上报账单 月份选择
     */
    public void showMonthPicker() {
        // Builds the year-and-month picker without showing it; onChooseMonthClick shows it. The
        // range runs from the first day of the month twelve months back to the first day of the
        // current month, thirteen months in all, with the current month preselected.
        Calendar startDate = Calendar.getInstance();
        startDate.set(DateUtils.calendarMonthsAgo(12).get(Calendar.YEAR), DateUtils
                .calendarMonthsAgo(12).get(Calendar.MONTH), 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtils.calendarMonthsAgo(0).get(Calendar.YEAR), DateUtils
                .calendarMonthsAgo(0).get(Calendar.MONTH), 1);

        monthPicker = new TimePickerView.Builder(this, (date, v) -> {
            // A chosen month is stored as year-month text, the page resets to one, and setupList
            // replaces the adapter, so the old rows and header are gone before the new month
            // loads.
            getViewModel().month = DateUtils.formatDate(date, "yyyyMM");
            getViewModel().pageNo = 1;
            setupList();
            loadBills();
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年和月
                .setLabel("年", "月", "", "", "", "")// 设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setSubmitColor(ContextCompat.getColor(this, R.color.tomato))
                .setCancelColor(ContextCompat.getColor(this, R.color.grey))
                .setContentSize(21)
                .setDate(endDate)
                .setRangDate(startDate, endDate) //月份范围
                .setBackgroundId(0xffffff)
                .setDecorView(null)
                .build();
    }

    /**
     * Binds the view model and this presenter to the layout, then builds the list before the first
     * load, because loadBills uses the adapter; the picker is built last so onChooseMonthClick has
     * one to show.
     */
    @Override
    public void initData() {
        super.initData();
        getBinding().setViewModel(getViewModel());
        getBinding().setPresenter(this);
        setupList();
        loadBills();
        showMonthPicker();
    }
}
