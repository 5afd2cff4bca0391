/*
 * Sign-in screen with a monthly calendar grid. initData binds this activity as presenter along
 * with the view model, then builds the grid adapter over the view model's calendarItems. Month
 * paging asks the view model to change month and hands its list to the adapter again. Day taps
 * call claimGift and the sign button calls signIn, both with this activity as callback; onSuccess
 * and onFailure drop the loading overlay and show the returned message.
 */
package ppm.ctr.cctv.ctr.ui.signin;

import android.support.v7.widget.StaggeredGridLayoutManager;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivitySignInBinding;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.commonview.StateOverlay;
import ppm.ctr.cctv.ctr.viewmodel.SignInViewModel;

@Order(value = R.layout.activity_sign_in)
public class SignInActivity extends BaseActivity<ActivitySignInBinding, SignInViewModel> implements
        DualCallback<String, String>, SignInView {
    SignInCalendarAdapter adapter;

    private void setupCalendar() {
        adapter = new SignInCalendarAdapter(requireViewModel().calendarItems, this);
        adapter.setOnDayClickListener(() -> {
            showLoading();
            requireViewModel().claimGift(SignInActivity.this);
        });
        // Seven columns give one column per weekday, so the adapter's 42 cells form six rows.
        requireBinding().calendarList.setLayoutManager(new StaggeredGridLayoutManager(7, StaggeredGridLayoutManager
                .VERTICAL));
        requireBinding().calendarList.setNestedScrollingEnabled(false);
        requireBinding().calendarList.setAdapter(adapter);
    }

    @Override
    public void onPreviousMonthClick() {
        requireViewModel().changeMonth(-1);
        // Passing the list again rebinds all 42 cells through notifyDataSetChanged.
        adapter.setItems(requireViewModel().calendarItems);
    }

    @Override
    public void onNextMonthClick() {
        requireViewModel().changeMonth(1);
        adapter.setItems(requireViewModel().calendarItems);
    }

    @Override
    public void onSuccess(String data) {
        hideLoading();
        StateOverlay.showSuccess(this, data, false);
    }

    @Override
    public void onFailure(String data) {
        hideLoading();
        StateOverlay.showMessage(this, data, false);
    }

    @Override
    public void onSignClick() {
        requireViewModel().signIn(this);
    }

    @Override
    public void initData() {
        super.initData();
        requireBinding().setPresenter(this);
        requireBinding().setViewModel(requireViewModel());
        requireBinding().buttonBack.setOnClickListener(view -> finish());
        setupCalendar();
    }
}
