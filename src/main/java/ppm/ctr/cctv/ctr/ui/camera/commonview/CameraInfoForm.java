/*
 * Full-screen form for entering a purchase's date, place and amount, shown as soon as the object
 * is built. showForm creates a BindingDialog, which is visible once setLayout returns. bindData
 * then fills the fields from a PhotoSaver when one is given and wires a date picker to the date
 * field. Last, the amount field is limited to decimal numbers through an input filter.
 */
package ppm.ctr.cctv.ctr.ui.camera.commonview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.LayoutCameraFormBinding;
import entity.PhotoSaver;

public class CameraInfoForm {

    BindingDialog<LayoutCameraFormBinding> dialog;
    Activity activity;
    TimePickerView datePicker;
    PhotoSaver info;


    public CameraInfoForm(Activity activity, PhotoSaver info) {
        this.activity = activity;
        this.info = info;
        showForm();
    }

    private void bindData() {

        // Defaults to now; when info is present it becomes the purchase time, which is also the
        // picker's starting date.
        Calendar date = Calendar.getInstance();
        if (info != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            dialog.getBinding().tvDate.setText(sdf.format(info.getPurchaseTime()));
            dialog.getBinding().etPlace.setText(info.getPurchasePlace());
            dialog.getBinding().etMoney.setText(info.getAmount());
            date.setTime(info.getPurchaseTime());
        }

        // selectable range starts seven days before the shown date
        Calendar minDate = Calendar.getInstance();
        // Adding days rolls back into the previous year when needed; the range is taken from
        // the shown date, not from today's year.
        minDate.setTime(date.getTime());
        minDate.add(Calendar.DAY_OF_YEAR, -7);
        // Upper bound is the current moment, so future dates cannot be picked.
        Calendar maxDate = Calendar.getInstance();
        // The picked date is written back to the date field in the same yyyy-MM-dd form used
        // above; the type flags show only the year, month and day columns.
        datePicker = new TimePickerView.Builder(activity, (date2, v) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            dialog.getBinding().tvDate.setText(sdf.format(date2));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setSubmitColor(activity.getResources().getColor(R.color.tomato))
                .setCancelColor(activity.getResources().getColor(R.color.grey))
                .setContentSize(21)
                .setDate(date)
                .setRangDate(minDate, maxDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();

        dialog.getBinding().tvDate.setOnClickListener((v) -> {
            datePicker.show();
            // The keyboard is hidden when the picker opens so it does not stay over the picker.
            hideKeyboard();
        });

        dialog.getBinding().toolbar.setNavigationIcon(R.drawable.icotopmenuback);
        dialog.getBinding().toolbar.setNavigationOnClickListener((v) -> {

        });

    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus or the focused view has no window token.
        if (imm != null && imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void showForm() {
        dialog = new BindingDialog<>(activity);
        dialog.setLayout(R.layout.layout_camera_form);
        bindData();
        // Numeric keyboard that also allows a decimal point.
        dialog.getBinding().etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The filter returns replacement text for the typed source: null keeps it as typed and an
        // empty string drops it. Every check looks at the existing text dest, not at the cursor
        // position.
        dialog.getBinding().etMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A leading dot becomes 0., e.g. typing . into an empty field gives 0..
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                // Once a dot exists, two digits after it end input: for 12.34, substring gives .34
                // of length 3 and any further character is dropped. Text already 8 characters long
                // also takes no more.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int length = dest.toString().substring(index).length();
                    if (length == 3) {
                        return "";
                    }
                    if (dest.length() == 8) {
                        return "";
                    }
                }
                // Without a dot the integer part stops at 5 characters: after 12345 only . is
                // accepted, giving 12345..
                if (!dest.toString().contains(".") && dest.length() == 5) {
                    if (source.toString().equals(".")) {
                        return ".";
                    } else {
                        return "";
                    }
                }
                return null;
            }
        }});
    }
}
