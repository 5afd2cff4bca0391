/*
 * Data-binding adapters that set a button's label, background, visibility and click action from
 * string status codes on a record. Each adapter walks an if/else chain over the codes, and the
 * matching branch sets up the button. It also attaches a click lambda that hands the view or
 * entity to a presenter or listener passed in from the layout. The class keeps no state between
 * calls. A branch that does not touch a property leaves it as the previous binding set it.
 */
package ppm.ctr.cctv.ctr.binding.button;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.TasksEntity;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailView;
import ppm.ctr.cctv.ctr.ui.tasks.TasksActionListener;

public class ButtonBindingAdapter {
    /**
     * Runs when a layout sets both attributes. States "1", "2", "8" and "0" hide the button. "3"
     * to "6" show a button that calls presenter.edit, "7" shows one that calls presenter.reupload,
     * and "9" shows one that calls presenter.editMh. Any other string changes nothing.
     */
    @BindingAdapter({"billdetailButton", "mulitClick"})
    public static void setButtonState(AppCompatButton buttonView, String value, BillDetailView presenter) {
        // If the button or the state fails the EmptyUtils.isNotEmpty check, the method returns and
        // the button keeps its earlier visibility, text and listener.
        if(!EmptyUtils.isNotEmpty(buttonView) || !EmptyUtils.isNotEmpty(value)){
            return;
        }
        if (value.equals("1")) {
            buttonView.setVisibility(View.GONE);
        } else if (value.equals("2")) {
            buttonView.setVisibility(View.GONE);
        } else if (value.equals("3") || value.equals("4") || value.equals("5") || value.equals("6")) {
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setText("识别有误？点此修改");
            // The lambda captures presenter and passes it the clicked view, not the state code.
            buttonView.setOnClickListener(v -> {
                presenter.edit(v);
            });
        } else if (value.equals("7")) {
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setText("重新提交");
            buttonView.setOnClickListener(v -> {
                presenter.reupload(v);
            });
        } else if (value.equals("8")) {
            buttonView.setVisibility(View.GONE);
        } else if (value.equals("9")) {
            buttonView.setText("点击修改");
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setOnClickListener(v -> {
                presenter.editMh(v);
            });
        } else if (value.equals("0")) {
            buttonView.setVisibility(View.GONE);
        }
    }

    /**
     * With requireAll = true, this adapter runs only when a layout sets both the entity and the
     * listener. The text starts as an empty label and the background as blue_bkg. Both are applied
     * at the end, so every path, including the early return, sets both properties.
     */
    @BindingAdapter(value = {"bindStatus", "bindOnItemTab"}, requireAll = true)
    public static void setTaskButton(AppCompatButton buttonView, TasksEntity.DataBean bean, TasksActionListener actionListener) {
        String text = "";
        Drawable drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.blue_bkg);
        // If any argument fails the emptiness check, the button gets the empty label and blue
        // background but keeps any listener from an earlier binding.
        if(!EmptyUtils.isNotEmpty(buttonView) || !EmptyUtils.isNotEmpty(actionListener) || !EmptyUtils.isNotEmpty(bean)){
            buttonView.setText(text);
            buttonView.setBackgroundDrawable(drawable);
            return;
        }
        // Branches match on the pair (getHdlb, getHdwcqk). For example, hdlb "3" with hdwcqk "4"
        // selects a blue button whose click calls onTaskUpload(bean), while hdlb "4" with hdwcqk
        // "4" calls onTaskCancel instead. loadTasksImage checks the same thirteen pairs to choose
        // an icon.
        if (bean.getHdlb().equals("1") && bean.getHdwcqk().equals("4")) {
            text = "去完成";
            drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.blue_bkg);
            buttonView.setOnClickListener(v -> {
                actionListener.onTaskReward(bean);
            });
        } else if (bean.getHdlb().equals("1") && bean.getHdwcqk().equals("3")) {
            text = "领取奖励";
            // This branch and the hdwcqk "5" branches use grey_bkg and setClickable(false) and
            // attach no new listener.
            buttonView.setClickable(false);
            drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.grey_bkg);
        } else if (bean.getHdlb().equals("1") && bean.getHdwcqk().equals("2")) {
            // Same label and background as the (1, 4) branch, but the click calls onTaskShare
            // instead of onTaskReward.
            text = "去完成";
            drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.blue_bkg);
            buttonView.setOnClickListener(v -> {
                actionListener.onTaskShare(bean);
            });
        } else if (bean.getHdlb().equals("1") && bean.getHdwcqk().equals("1")) {
            text = "领取奖励";
            drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.blue_bkg);
            buttonView.setOnClickListener(v -> {
                actionListener.onTaskFinish(bean);
            });
        } else if (bean.getHdlb().equals("1") && bean.getHdwcqk().equals("5")) {
            text = "已领取";
            drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.grey_bkg);
            buttonView.setClickable(false);
        } else if (bean.getHdlb().equals("3") && bean.getHdwcqk().equals("1")) {
            text = "领取奖励";
            drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.blue_bkg);
            buttonView.setOnClickListener(v -> {
                actionListener.onTaskFinish(bean);
            });
        } else if (bean.getHdlb().equals("3") && bean.getHdwcqk().equals("4")) {
            text = "去分享";
            drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.blue_bkg);
            buttonView.setOnClickListener(v -> {
                actionListener.onTaskUpload(bean);
            });
        } else if (bean.getHdlb().equals("3") && bean.getHdwcqk().equals("5")) {
            text = "已领取";
            drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.grey_bkg);
            buttonView.setClickable(false);
        } else if (bean.getHdlb().equals("2") && bean.getHdwcqk().equals("1")) {
            text = "领取奖励";
            drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.blue_bkg);
            buttonView.setOnClickListener(v -> {
                actionListener.onTaskFinish(bean);
            });
        } else if (bean.getHdlb().equals("2") && bean.getHdwcqk().equals("5")) {
            text = "已领取";
            drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.grey_bkg);
            buttonView.setClickable(false);
        } else if (bean.getHdlb().equals("4") && bean.getHdwcqk().equals("4")) {
            text = "去完成";
            drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.blue_bkg);
            buttonView.setOnClickListener(v -> {
                actionListener.onTaskCancel(bean);
            });

        } else if (bean.getHdlb().equals("4") && bean.getHdwcqk().equals("1")) {
            // For hdwcqk "1", categories 1, 2 and 3 call onTaskFinish, but category 4 calls
            // onTaskStart.
            text = "领取奖励";
            drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.blue_bkg);
            buttonView.setOnClickListener(v -> {
                actionListener.onTaskStart(bean);
            });
        } else if (bean.getHdlb().equals("4") && bean.getHdwcqk().equals("5")) {
            text = "已领取";
            drawable = ContextCompat.getDrawable(buttonView.getContext(), R.drawable.grey_bkg);
            buttonView.setClickable(false);
        } else {
            // An unmatched pair clears the listener and keeps the defaults, so the button shows no
            // text on blue_bkg.
            buttonView.setOnClickListener(null);
        }
        // These run after the chain, so the button gets the text and drawable from whichever
        // branch ran, or the defaults if none matched.
        buttonView.setText(text);
        buttonView.setBackgroundDrawable(drawable);
    }
}
