/*
 * Collects a date (titleText), a decimal number (accountInput) and a third text field
 * (passwordInput) for a one-shot photo record. The record is saved or submitted through
 * FormViewModel, and the parent activity is steered by posting FragmentSelectEvent. initView must
 * run first: it fetches the record built with argument 1, creates the shared confirm dialog
 * builder and, once the record arrives, the date picker. Back presses and the take-photo action
 * leave at once when all three fields are empty; otherwise they ask for confirmation, then save
 * and post type 0. Submitting is refused with a toast while any field is empty.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.FragmentBlankBinding;
import ppm.ctr.cctv.ctr.common.Order;
import entity.BusinessEntity;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseFragment;
import ppm.ctr.cctv.ctr.ui.camera.PictureActivity;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.FragmentSelectEvent;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.PictureFragment;

@Order(R.layout.fragment_blank)
public class SingleShotFormFragment extends BaseFragment<FragmentBlankBinding, FormViewModel> implements PictureFragment, CameraControl {


    /**
     * Built once in initView with a title and message. handleBackPress and onTakePhoto set fresh
     * button listeners on it before each show, replacing the previous ones.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * Record taken from the activity with argument 1 in initView and passed to every fetch, save
     * and submit call.
     */
    private BusinessEntity photoRecord;
    /**
     * Built in the fetchRecord callback and shown when titleText is tapped.
     */
    private TimePickerView pickerView;

    /**
     * Builds the picker without showing it. The picker shows year, month and day, starts at temp,
     * and allows dates from seven days before temp up to the current moment. A chosen date is
     * written into titleText as yyyy-MM-dd, for example 2024-01-03.
     */
    private void showDatePicker(Calendar temp) {
        Calendar minDate = Calendar.getInstance();
        // Counting back from the given day crosses a year start, so 2024-01-03 gives 2023-12-27.
        minDate.setTime(temp.getTime());
        minDate.add(Calendar.DAY_OF_YEAR, -7);
        // The upper bound is now, so dates later than the current moment cannot be picked.
        Calendar maxDate = Calendar.getInstance();
        pickerView = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                requireBinding().titleText.setText(fmt.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setSubmitColor(getActivity().getResources().getColor(R.color.tomato))
                .setCancelColor(getActivity().getResources().getColor(R.color.grey))
                .setContentSize(21)
                .setDate(temp)
                .setRangDate(minDate, maxDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
    }

    /**
     * Returns true when any of the three fields is empty. If titleText and accountInput both hold
     * text, the result is whether passwordInput is empty; otherwise it is true. For example, title
     * 2024-01-03, account 12.5 and an empty password give true.
     */
    private boolean hasMissingField() {
        return !requireBinding().titleText.getText().toString().equals("") && requireBinding().titleText.getText() != null &&
                !requireBinding().accountInput.getText().toString().equals("") && requireBinding().accountInput.getText() != null
                ? requireBinding().passwordInput.getText().toString().equals("") || requireBinding().passwordInput.getText() == null : true;
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive() && getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * With all fields empty, posts a type 0 select event and returns what the base class decides.
     * With any field filled, shows the confirm dialog and returns true, leaving navigation to the
     * dialog's positive button.
     */
    @Override
    public boolean handleBackPress() {

        boolean ret;

        // The keyboard is closed before either branch, so it does not stay open after leaving or
        // under the dialog.
        hideKeyboard();
        // only leave without asking when nothing has been filled in
        ret = (requireBinding().titleText.getText().toString().equals("") || requireBinding().titleText.getText() == null) && (requireBinding().accountInput.getText().toString().equals("") || requireBinding().accountInput.getText() == null) && (requireBinding().passwordInput.getText().toString().equals("") || requireBinding().passwordInput.getText() == null);

        if (ret) {

            FragmentSelectEvent selectEvent = new FragmentSelectEvent();
            selectEvent.type = 0;
            EventBus.getDefault().post(selectEvent);
            ret = super.handleBackPress();

        } else {
            // Saving happens only on confirm; cancel just closes the dialog and keeps the form as
            // it is.
            dialogBuilder.setPositiveButton("确定", (dialog, which) -> {
                //保存
                requireViewModel().saveRecord(photoRecord);
                FragmentSelectEvent selectEvent = new FragmentSelectEvent();
                selectEvent.type = 0;
                EventBus.getDefault().post(selectEvent);
            }).setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            }).create().show();
            ret = true;
        }
        return ret;


    }

    @Override
    public void onBackClick() {
        // The boolean result is not needed for a button click, only the side effects.
        handleBackPress();
    }

    @Override
    public void onSubmitClick() {
        hideKeyboard();
        // submitForm is reached only when titleText, accountInput and passwordInput all hold text.
        if (hasMissingField()) {
            Toast.makeText(getContext(), "您有未填项,请去完成", Toast.LENGTH_SHORT).show();
        } else {
            requireViewModel().submitForm(photoRecord);


        }
    }

    @Override
    public void onImageClick() {
        requireBinding().noticeLayout.setVisibility(View.GONE);
    }

    /**
     * Unlike the back path, this saves and posts type 0 without checking fields or asking.
     */
    @Override
    public void onNextClick() {
        requireViewModel().saveRecord(photoRecord);
        FragmentSelectEvent selectEvent = new FragmentSelectEvent();
        selectEvent.type = 0;
        EventBus.getDefault().post(selectEvent);
    }

    /**
     * Uses the same empty check and dialog as handleBackPress, but never calls the base back
     * handling and returns nothing.
     */
    @Override
    public void onTakePhoto() {
        hideKeyboard();
        boolean ret = (requireBinding().titleText.getText().toString().equals("") || requireBinding().titleText.getText() == null) &&
                (requireBinding().accountInput.getText().toString().equals("") || requireBinding().accountInput.getText() == null) &&
                (requireBinding().passwordInput.getText().toString().equals("") || requireBinding().passwordInput.getText() == null);


        if (ret) {
            FragmentSelectEvent selectEvent = new FragmentSelectEvent();
            selectEvent.type = 0;
            EventBus.getDefault().post(selectEvent);
        } else {
            dialogBuilder.setPositiveButton("确定", (dialog, which) -> {
                //保存
                requireViewModel().saveRecord(photoRecord);
                FragmentSelectEvent selectEvent = new FragmentSelectEvent();
                selectEvent.type = 0;
                EventBus.getDefault().post(selectEvent);
            }).setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            }).create().show();


        }

    }

    @Override
    public void initView() {
        super.initView();
        // The same record is reused for every later fetch, save and submit.
        photoRecord = ((PictureActivity) getActivity()).buildParamsFor(1);

        // Must exist before any back press or take-photo action, since both reuse it.
        dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle("单单拍").setMessage("是否返回拍一单?");
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setClickHandler(this);
        // Restricts accountInput to numbers with an optional decimal point, such as 12.5.
        requireBinding().accountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Defaults to the current moment. A non-null time on the fetched record replaces it before
        // the picker is built, so the range starts seven days before that time.
        Calendar temp = Calendar.getInstance();
        requireViewModel().fetchRecord(photoRecord).subscribe(entity -> {
            if (entity.time != null) {
                temp.setTime(entity.time);
            }
            showDatePicker(temp);

        });
        // Opens the date picker instead of editing the title, and closes the keyboard so it does
        // not sit over the picker.
        requireBinding().titleText.setOnClickListener(v1 -> {
            pickerView.show();
            hideKeyboard();
        });


    }
}
