/*
 * Shows a paged news list and, for a chosen row, a red-packet popup that runs a prize draw.
 * initData wires the adapter and requests the first page. Pull-to-refresh resets the view model's
 * shared page counter to 1, and load-more increments it; both then go through loadNews. loadNews
 * uses that counter and the adapter's current size to decide whether to show the empty view,
 * replace the list, append to it or end it. showRedPacket is reached from a row through the
 * NewsView handler and builds a popup whose button calls one of two draw endpoints and plays a
 * chain of animations; dismissing the popup reloads the list.
 */
package ppm.ctr.cctv.ctr.ui.news;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityNewsBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.network.entity.LotteryEntity;
import ppm.ctr.cctv.ctr.network.entity.NewsEntity;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;

@Order(R.layout.activity_news)
public class NewsActivity extends BaseActivity<ActivityNewsBinding,NewsViewModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,NewsView {

    /**
     * Created in initViews; loadNews reads it inside its callback, so initViews must run before
     * the first load.
     */
    private NewsAdapter adapter;
    /**
     * Placeholder the adapter shows when the first load returns nothing; tapping it retries
     * through onRefresh.
     */
    private View emptyView;

    /**
     * Fetches the page currently held in the view model and merges it into the adapter. Example:
     * after a refresh with 10 rows shown and page reset to 1, a non-empty reply replaces all 10
     * rows; on page 3 it is appended; an empty reply while rows are shown calls loadMoreEnd so the
     * footer stops asking for more.
     */
    private void loadNews() {
        requireViewModel().loadNews(res->{
            if(EmptyUtils.isEmpty(res)
                    || EmptyUtils.isEmpty(res.getData())
                    || res.getData().size()==0){
                // Nothing is loaded yet and nothing came back, so the empty view is shown instead
                // of an end-of-list footer.
                if(adapter.getData().size()==0){
                    adapter.setEmptyView(emptyView);
                }else {
                    adapter.loadMoreEnd();
                }
            }else {
                if(adapter.getData().size()==0){
                    adapter.addData(res.getData());
                    adapter.loadMoreComplete();
                }else {
                    // first page replaces the list, later pages append
                    if(requireViewModel().page==1){
                        adapter.setNewData(res.getData());
                    }else {
                        adapter.addData(res.getData());
                    }
                    adapter.loadMoreComplete();
                }
            }
            // Runs on every reply, so whichever branch was taken the spinner stops and both swipe
            // refresh and load-more are turned back on.
            requireBinding().swipeRefresh.setRefreshing(false);
            requireBinding().swipeRefresh.setEnabled(true);
            adapter.setEnableLoadMore(true);
        });
    }

    private void initViews(){
        adapter = new NewsAdapter(R.layout.item_news,null,this);
        // Inflated against the list's parent so its layout params resolve, but not attached here;
        // setEmptyView places it.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view,(ViewGroup)requireBinding().rvNews.getParent(),false);
        emptyView.setOnClickListener(view -> onRefresh());
        requireBinding().swipeRefresh.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        requireBinding().rvNews.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        AppLog.logInfo("setOnRefreshListener");
        // Load-more is switched off while refreshing, so a footer request cannot bump the page
        // counter during a page-1 reload.
        requireBinding().swipeRefresh.setRefreshing(true);
        adapter.setEnableLoadMore(false);
        requireViewModel().page = 1;
        loadNews();
    }

    /**
     * Shows the red-packet popup for one news row, unless its param is "90", which only shows a
     * toast that the reward was already drawn. Codes "91" and "92" get the weekly heading and a
     * points amount; any other code gets the holiday heading and a cash amount. Both amounts are
     * read from the row's URL field.
     */
    @Override
    public void showRedPacket(NewsEntity.DataBean bean) {
        View contentView = getLayoutInflater().inflate(R.layout.layout_red_backage,null);
        TextView msg = contentView.findViewById(R.id.msg);
        TextView right = contentView.findViewById(R.id.right);
        TextView text_head = contentView.findViewById(R.id.text_head);
        TextView t = contentView.findViewById(R.id.t);
        TextView description = contentView.findViewById(R.id.greats);
        TextView jg = contentView.findViewById(R.id.jg);

        DisplayMetrics dm2 = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm2);

        // Sized from the display: on a 1080 by 1920 screen the popup is 864 by 1344 pixels; the
        // last argument makes it focusable.
        PopupWindow window = new PopupWindow(contentView,(int) (dm2.widthPixels*0.8),(int)(dm2.heightPixels*0.7),true);
        // Fades the closed-packet view out over one second once the button is pressed.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(window.getContentView().findViewById(R.id.normal),"alpha",1f,0f);
        objectAnimator.setDuration(1000);

        if(bean.getMParam().equals("90")){
            Toast.makeText(this,"已经抽取过该奖励",Toast.LENGTH_SHORT).show();

        }else {
            if(bean.getMParam().equals("91")){
                text_head.setText("周周大奖");
                msg.setText("周周记账，赢取更多抽奖机会");
                right.setText(String.format("拍米%s点",bean.getMUrl()));
            } else if(bean.getMParam().equals("92")){
                text_head.setText("周周大奖");
                msg.setText("周周记账，赢取更多抽奖机会");
                right.setText(String.format("拍米%s点",bean.getMUrl()));
            }else {
                text_head.setText("节日狂欢大奖");
                msg.setText("节假日上传图片，更多惊喜等你拿!");
                right.setText(String.format("现金%s元",bean.getMUrl()));
            }

            // The opened-packet view grows from zero to full size on both axes over two seconds;
            // set plays a1 and a2 together.
            ObjectAnimator a1 = ObjectAnimator.ofFloat(window.getContentView().findViewById(R.id.open),"scaleX",0f,1f);
            a1.setDuration(2000);
            ObjectAnimator a2 = ObjectAnimator.ofFloat(window.getContentView().findViewById(R.id.open),"scaleY",0f,1f);
            a2.setDuration(2000);
            AnimatorSet set = new AnimatorSet();
            // When the grow animation ends, the result text and the amount become visible and each
            // fades in over one second.
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    description.setVisibility(View.VISIBLE);
                    jg.setVisibility(View.VISIBLE);

                    ObjectAnimator a1 = ObjectAnimator.ofFloat(description,"alpha",0f,1f);
                    a1.setDuration(1000);
                    a1.start();

                   ObjectAnimator a2 = ObjectAnimator.ofFloat(jg,"alpha",0f,1f);
                    a2.setDuration(1000);
                    a2.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            // Slides the center panel up into place from 2000 pixels below; only the second
            // listener on set starts it.
            ObjectAnimator a3 = ObjectAnimator.ofFloat(window.getContentView().findViewById(R.id.center),"translationY",2000f,0f);
            set.playTogether(a1,a2);
            // This is a second listener on the same set, so when the grow animation ends both
            // listeners run: the result fades in and the center panel slides up.
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    window.getContentView().findViewById(R.id.center).setVisibility(View.VISIBLE);
                    a3.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            contentView.findViewById(R.id.btn).setOnClickListener(view1 -> {
                // Disabling the button stops a second tap from requesting another draw while the
                // first is in flight.
                view1.setClickable(false);
                if(bean.getMParam().equals("90")) {
                    Toast.makeText(this, "已经抽取过该奖励", Toast.LENGTH_SHORT).show();
                    window.dismiss();
                }else {
                    objectAnimator.start();
                    contentView.setOnClickListener(v -> window.dismiss());
                    // "93" is drawn through the holiday draw, everything else through the news draw
                    if(bean.getMParam().equals("93")){
                        // Only the success path plays the animations; a failure shows the error
                        // text as a toast and leaves the popup open.
                        requireViewModel().loadHolidayDraw(bean.getId(),new DualCallback<LotteryEntity,String>(){
                            @Override
                            public void onSuccess(LotteryEntity lotteryEntity) {
                                handleLottery(lotteryEntity);
                            }

                            public void showError(String error) {
                                ToastUtils.showShort(error);
                            }

                            // Reveals the opened packet and starts set before filling the texts;
                            // the texts stay hidden until set ends, so they are already in place
                            // when they fade in. Result code "1" shows the cash amount; any other
                            // code shows the miss message.
                            public void handleLottery(LotteryEntity lotteryEntity) {
                                AppLog.logInfo(lotteryEntity.toString());
                                contentView.findViewById(R.id.open).setVisibility(View.VISIBLE);
                                set.start();
                                if(lotteryEntity.getCode().equals("1")){
                                    description.setText("恭喜你获得红包大奖");
                                    jg.setText(lotteryEntity.getNum()+"元");
                                }else {
                                    description.setText("很遗憾，您与大奖擦肩而过");
                                }
                            }

                            @Override
                            public void onFailure(String s) {
                                showError(s);
                            }
                        });
                    }else {
                        // Follows the same flow as the holiday draw, but a win is reported in
                        // points rather than cash.
                        requireViewModel().loadNewsDraw(bean.getId(),new DualCallback<LotteryEntity,String>(){

                            @Override
                            public void onSuccess(LotteryEntity lotteryEntity) {
                                handleLottery(lotteryEntity);
                            }

                            public void showError(String error) {
                                ToastUtils.showShort(error);
                            }

                            public void handleLottery(LotteryEntity lotteryEntity) {
                                AppLog.logInfo(lotteryEntity.toString());
                                contentView.findViewById(R.id.open).setVisibility(View.VISIBLE);
                                set.start();
                                if(lotteryEntity.getCode().equals("1")){
                                    description.setText("恭喜你获得拍米大奖");
                                    jg.setText(lotteryEntity.getNum()+"拍米");
                                }else {
                                    description.setText("很遗憾，您与大奖擦肩而过");
                                }
                            }

                            @Override
                            public void onFailure(String s) {
                                showError(s);
                            }
                        });
                    }
                }
            });
            window.setBackgroundDrawable(null);
            window.setOutsideTouchable(true);
            window.setFocusable(true);
            // dim the activity while the popup is shown
            Window mWindow = getWindow();
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.alpha = 0.5f;
            mWindow.setAttributes(lp);
            // Sets alpha back to 1, then calls onRefresh so the rows are fetched again from page 1
            // after the popup closes.
            window.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp1 = mWindow.getAttributes();
                lp.alpha = 1f;
                mWindow.setAttributes(lp1);
                onRefresh();
            });
            window.showAtLocation(requireBinding().swipeRefresh, Gravity.CENTER,0,0);
        }
    }

    @Override
    public void onBackClick(View v) {
        this.finish();
    }

    /**
     * Swipe refresh is disabled while this page loads, so a pull cannot reset the counter
     * mid-request; loadNews turns it back on. Example: page 2 becomes 3, and the reply is
     * appended.
     */
    @Override
    public void onLoadMoreRequested() {
        AppLog.logInfo("RequestLoadMoreListener");
        requireBinding().swipeRefresh.setEnabled(false);
        requireViewModel().page++;
        loadNews();
    }

    /**
     * Binds the view model and this activity as handler, then builds the views before the first
     * load, because loadNews needs the adapter.
     */
    @Override
    public void initData() {
        super.initData();
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setHandler(this);
        initViews();
        loadNews();
    }
}
