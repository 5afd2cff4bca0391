// Stand-in for Android-PickerView 3.x (not served): a picker of one list, or of a list and the
// linked sub-lists of its items, that reports the chosen positions to its listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener optionsSelectListener;
    private String[] labels = {"", "", ""};
    private int option1, option2;
    private List<T> items1;
    private List<List<T>> items2;
    private List<WheelView> wheels;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        optionsSelectListener = listener;
    }

    private void init() {
        wheels = initViews(3);
        for (WheelView wheel : wheels) {
            wheel.setVisibility(View.GONE);
        }
        wheels.get(0).setOnValueChangedListener((picker, oldVal, newVal) -> {
            option1 = newVal;
            option2 = 0;
            fill();
        });
        wheels.get(1).setOnValueChangedListener((picker, oldVal, newVal) -> option2 = newVal);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        fill();
    }

    private void fill() {
        wheels.get(0).setVisibility(View.VISIBLE);
        wheels.get(0).setItems(texts(items1, 0));
        wheels.get(0).setCurrentItem(option1);
        option1 = wheels.get(0).getCurrentItem();
        if (items2 != null) {
            wheels.get(1).setVisibility(View.VISIBLE);
            wheels.get(1).setItems(texts(option1 < items2.size() ? items2.get(option1) : null, 1));
            wheels.get(1).setCurrentItem(option2);
            option2 = wheels.get(1).getCurrentItem();
        }
    }

    private List<String> texts(List<T> items, int column) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item);
                texts.add(text + labels[column]);
            }
        }
        return texts;
    }

    /**
     * The third position is always 0 because this stub fills at most two linked wheels, whereas
     * the library's setPicker also accepts a third level of sub-lists and reports its chosen
     * position here.
     */
    @Override
    public void returnData() {
        if (optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(option1, option2, 0, clickView);
        }
    }

    public static class Builder {
        private final OptionsPickerView picker;

        public Builder(Context context, OnOptionsSelectListener listener) {
            picker = new OptionsPickerView(context, listener);
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            picker.layoutRes = res;
            picker.customListener = listener;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            picker.isDialog = isDialog;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            picker.option1 = option1;
            picker.option2 = option2;
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            picker.labels = new String[]{label1, label2, label3};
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

        /** Labels follow every item here; the flag is not used. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** Wheel looks (text size, divider, mask) are the platform's; these are not used. */
        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setBackgroundId(int color) {
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> OptionsPickerView<T> build() {
            picker.init();
            return picker;
        }
    }
}
