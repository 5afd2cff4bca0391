/*
 * Screen for editing a bill's time, merchant and amount through ModifyBillViewModel and data
 * binding. initData binds the view model and copies the bill's values from the launch intent. It
 * then installs the amount filter and builds the time picker, which writes the time in the pattern
 * the view model later parses. The save click hands a callback that either reopens the bill list
 * or reports back to the caller.
 */
package ppm.ctr.cctv.ctr.ui.bill.modifyBill;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityModifyBillBinding;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.DateUtils;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.bill.BillActivity;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailActivity;

@Order(R.layout.activity_modify_bill)
public class ModifyBillActivity extends BaseActivity<ActivityModifyBillBinding, ModifyBillViewModel> implements ModifyBillView {
    /**
     * Built in initTimePicker during initData, so onTimeClick relies on initData having run first.
     */
    private TimePickerView pickerView;
    private void initTimePicker() {
        Calendar calendar2016 = Calendar.getInstance();
        // Lower bound of the selectable range; the upper bound is the current moment, so future
        // times cannot be picked.
        calendar2016.set(2016,Calendar.JANUARY,23);
        // Year to minute columns, no seconds; a choice becomes e.g. "2017-03-05 14:30", the same
        // pattern submit parses.
        pickerView = new TimePickerView.Builder(this, (Date date, View v) -> requireViewModel().time.set(DateUtils.formatDate(date,"yyyy-MM-dd HH:mm"))).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年","月","日","","","").isCenterLabel(false).setDividerColor(Color.DKGRAY).setSubmitColor(getResources().getColor(R.color.tomato)).setCancelColor(getResources().getColor(R.color.grey)).setContentSize(21).setDate(Calendar.getInstance()).setRangDate(calendar2016,Calendar.getInstance()).setBackgroundId(0xFFFFFF).setDecorView(null).build();
        // The back key does not dismiss the picker.
        pickerView.setKeyBackCancelable(false);
    }

    private void hideKeyboard() {
        // Hides only when an input method is active and a view has focus, since the window token
        // comes from the focused view.
        if (((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).isActive() && getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    private void setAmountFilter() {
        getBinding().etAmount.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 金额最多5位整数、2位小数
                if(source.equals(".") && dest.toString().length() == 0){
                    // A dot typed into an empty field becomes "0.", so the amount never starts
                    // with the dot.
                    return "0.";
                }

                if (dest.toString().contains(".")) {
                    // 接下来限制小数点后的位数，已经有小数点
                    int index = dest.toString().indexOf(".");
                    // temp is the dot plus its decimals; with dest "12.34" it is ".34", length 3,
                    // so further input is refused.
                    String temp = dest.toString().substring(index);
                    // 不允许超过2位数限制
                    if (temp.length() == 3) {
                        return "";
                    }
                    // With a dot, 8 characters is the full "12345.67" shape, so nothing more is
                    // accepted.
                    if (dest.length() == 8) {
                        return "";
                    }
                } else if (!dest.toString().contains(".")) {
                    // Five integer digits and no dot, e.g. "12345": only a dot can be added.
                    if (dest.length() == 5) {
                        // 判断是否输入小数点
                        if (source.toString().equals(".")) {
                            return ".";
                        }
                        return "";
                    }
                }

                // Null keeps the typed text unchanged.
                return null;
            }
        }});
    }

    @Override
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onModifyBillClick(View v) {
        requireViewModel().submit(new DualCallback<String, String>(){

            @Override
            public void onSuccess(String success) {
                // isMh comes from the "isMh" extra: reopen the bill list without a toast, or toast
                // and return a result to the caller.
                if(requireViewModel().isMh){
                    startActivity(new Intent(getApplicationContext(), BillActivity.class));
                    finish();
                }else {
                    ToastUtils.showShort(success);
                    // BillDetailActivity.modifyRequestCode is passed as the result code.
                    setResult(BillDetailActivity.modifyRequestCode);
                    finish();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void onTimeClick(View v) {
        hideKeyboard();
        pickerView.show();
    }


    @Override
    public void initData() {
        super.initData();
        getBinding().setViewModel(requireViewModel());
        getBinding().setHandler(this);
        requireViewModel().billId.set(getIntent().getStringExtra("id"));
        // The "time" extra gates copying store and account too; without it all three keep their
        // empty defaults.
        if(getIntent().getStringExtra("time")!=null){
            requireViewModel().time.set(getIntent().getStringExtra("time"));
            requireViewModel().store.set(getIntent().getStringExtra("store"));
            requireViewModel().account.set(getIntent().getStringExtra("account"));
        }
        requireViewModel().isMh = getIntent().getBooleanExtra("isMh",false);
        setAmountFilter();
        initTimePicker();
    }
}
