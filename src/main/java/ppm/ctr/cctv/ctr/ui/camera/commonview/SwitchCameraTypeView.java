/*
 * Row of text tabs for choosing the camera type: tab 0 maps to stitch, tab 1 to capture and any
 * later tab to card. A tap recolours the tabs and posts the shared CameraTypeState on the default
 * EventBus. setType updates the state and the selected tab without posting. updateTabs, run on
 * every layout, re-tags and recolours the children.
 */
package ppm.ctr.cctv.ctr.ui.camera.commonview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import ppm.ctr.cctv.ctr.ui.camera.fragment.model.CameraTypeState;

public class SwitchCameraTypeView extends LinearLayout {

    /**
     * Starts on tab 1, the capture tab.
     */
    int selectedIndex = 1;
    /**
     * One instance is reused for every post, so subscribers that keep it see later changes.
     */
    private CameraTypeState typeState = new CameraTypeState();

    public SwitchCameraTypeView(Context context) {
        super(context);
    }

    public SwitchCameraTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchCameraTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a TextView, or this cast fails.
            TextView view = (TextView) getChildAt(i);
            view.setTag(i);
            if (selectedIndex == i) {
                view.setTextColor(Color.parseColor("#FF6347"));
            } else {
                view.setTextColor(Color.WHITE);
            }
            view.setOnClickListener(v -> {
                for (int j = 0; j < getChildCount(); j++) {
                    TextView tv = (TextView) getChildAt(j);

                    // Only the tapped tab changes cameraType and posts; the selected flag keeps
                    // the value setType last gave it.
                    if ((int) v.getTag() == j) {
                        if (j == 0) {
                            typeState.cameraType = CameraGuideView.MODE_STITCH;
                        } else if (j == 1) {
                            typeState.cameraType = CameraGuideView.MODE_CAPTURE;
                        } else {
                            typeState.cameraType = CameraGuideView.MODE_CARD;
                        }
                        EventBus.getDefault().post(typeState);
                        selectedIndex = j;
                        tv.setTextColor(Color.parseColor("#FF6347"));
                    } else {
                        tv.setTextColor(Color.WHITE);
                    }
                }
            });
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateTabs();
    }

    public void setType(int type) {
        // selected is true only when the new type equals the previous one, e.g. a second
        // setType(MODE_STITCH) in a row sets it true.
        typeState.selected = type == typeState.cameraType;
        typeState.cameraType = type;
        if (type == CameraGuideView.MODE_STITCH) {
            selectedIndex = 0;
        } else if (type == CameraGuideView.MODE_CAPTURE) {
            selectedIndex = 1;
        } else {
            selectedIndex = 2;
        }
        updateTabs();

    }
}
