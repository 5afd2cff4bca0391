// Stand-in for Android-PickerView 3.x (not served): a date/time picker with one wheel per shown
// field, kept inside the given range, that reports the chosen date to its listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final OnTimeSelectListener timeSelectListener;
    private boolean[] type = {true, true, true, true, true, true};
    private String[] labels = {"", "", "", "", "", ""};
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private List<WheelView> wheels;
    private final int[] lows = new int[6];

    private TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        timeSelectListener = listener;
        startDate = Calendar.getInstance();
        startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
    }

    private void init() {
        wheels = initViews(FIELDS.length);
        for (int i = 0; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(i < FIELDS.length && type[i] ? View.VISIBLE : View.GONE);
            wheels.get(i).setOnValueChangedListener((picker, oldVal, newVal) -> refresh(values()));
        }
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            // A null date throws here. The library shows the current time instead.
            values[i] = date.get(FIELDS[i]);
        }
        refresh(values);
    }

    /** Fills the wheels from the largest field down, each kept inside the range given the ones above. */
    private void refresh(int[] wanted) {
        Calendar c = Calendar.getInstance();
        c.clear();
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            // A null start or end date throws here. The library treats it as no bound on that
            // side.
            int low = i == 0 ? startDate.get(field) : c.getActualMinimum(field);
            int high = i == 0 ? endDate.get(field) : c.getActualMaximum(field);
            if (atStart) low = Math.max(low, startDate.get(field));
            if (atEnd) high = Math.min(high, endDate.get(field));
            high = Math.max(low, high);
            int value = Math.max(low, Math.min(high, wanted[i]));
            atStart &= value == startDate.get(field);
            atEnd &= value == endDate.get(field);
            c.set(field, value);
            List<String> items = new ArrayList<>();
            for (int v = low; v <= high; v++) {
                items.add((field == Calendar.MONTH ? v + 1 : v) + labels[i]);
            }
            lows[i] = low;
            wheels.get(i).setItems(items);
            wheels.get(i).setCurrentItem(value - low);
        }
    }

    private int[] values() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = lows[i] + wheels.get(i).getCurrentItem();
        }
        return values;
    }

    @Override
    public void returnData() {
        if (timeSelectListener != null) {
            int[] values = values();
            Calendar c = Calendar.getInstance();
            c.clear();
            for (int i = 0; i < FIELDS.length; i++) {
                c.set(FIELDS[i], values[i]);
            }
            timeSelectListener.onTimeSelect(c.getTime(), clickView);
        }
    }

    public static class Builder {
        private final TimePickerView picker;

        public Builder(Context context, OnTimeSelectListener listener) {
            picker = new TimePickerView(context, listener);
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            picker.layoutRes = res;
            picker.customListener = listener;
            return this;
        }

        public Builder setType(boolean[] type) {
            picker.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            picker.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setDate(Calendar date) {
            picker.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            picker.startDate = startDate;
            picker.endDate = endDate;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            picker.decorView = decorView;
            return this;
        }

        public Builder setSubmitColor(int color) {
            picker.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            picker.cancelColor = color;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            picker.outSideCancelable = cancelable;
            return this;
        }

        /** Labels follow every item here; the flag is not used. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** Wheel looks (gravity, divider, text size, spacing, mask) are the platform's; these are not used. */
        public Builder setGravity(int gravity) {
            return this;
        }

        public Builder setDividerType(WheelView.DividerType dividerType) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setBackgroundId(int color) {
            return this;
        }

        public TimePickerView build() {
            picker.init();
            return picker;
        }
    }
}
