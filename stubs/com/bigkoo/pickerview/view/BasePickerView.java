// Stand-in for Android-PickerView 3.x (not served): the part shared by the pickers. It shows its
// wheels in a dialog, or inside the decor view it is given, with a cancel and a confirm button or
// with the caller's own layout.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {
    protected final Context context;
    protected int layoutRes;
    protected CustomListener customListener;
    protected ViewGroup decorView;
    protected boolean isDialog;
    protected boolean outSideCancelable = true;
    protected boolean keyBackCancelable = true;
    protected int submitColor = 0xFF057DFF;
    protected int cancelColor = 0xFF057DFF;
    /** The confirm button when it was tapped, else null; handed to the select listener. */
    protected View clickView;
    private LinearLayout rootView;
    private Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** Builds the picker's views and returns at least {@code count} wheels, the layout's own first. */
    protected List<WheelView> initViews(int count) {
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);
        List<WheelView> wheels = new ArrayList<>();
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
            rootView.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
            collectWheels(custom, wheels);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.addView(button("取消", cancelColor, v -> dismiss()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(button("确定", submitColor, v -> {
                clickView = v;
                returnData();
                clickView = null;
                dismiss();
            }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            rootView.addView(bar);
        }
        LinearLayout row = null;
        while (wheels.size() < count) {
            if (row == null) {
                row = new LinearLayout(context);
                rootView.addView(row);
            }
            WheelView wheel = new WheelView(context);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels.add(wheel);
        }
        return wheels;
    }

    private TextView button(String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setGravity(text.equals("确定") ? Gravity.END : Gravity.START);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(listener);
        return button;
    }

    private static void collectWheels(View view, List<WheelView> wheels) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** Reports the current choice to the select listener. */
    public abstract void returnData();

    /**
     * With no decor view, this stub shows the picker in a Dialog that is docked at the bottom
     * unless isDialog is set. The library instead adds it to the activity's content view with
     * slide animations. When the picker sits in a decor view here, taps outside it never dismiss
     * it.
     */
    public void show() {
        if (decorView != null) {
            if (rootView.getParent() == null) {
                decorView.addView(rootView);
            }
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(outSideCancelable);
            Window window = dialog.getWindow();
            if (window != null && !isDialog) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.setCancelable(keyBackCancelable);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * Only the Dialog uses this flag in this stub, so a picker shown inside a decor view ignores
     * the back key, unlike the library, which listens for that key on its root view.
     */
    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }
}
