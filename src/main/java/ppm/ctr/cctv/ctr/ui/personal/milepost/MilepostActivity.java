/*
 * Milepost screen activity: the annotation names its layout, initData hands the view model and the
 * activity itself to the binding, and a back click only finishes the screen.
 */
package ppm.ctr.cctv.ctr.ui.personal.milepost;

import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityMilepostBinding;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;

@Order(R.layout.activity_milepost)
public class MilepostActivity extends BaseActivity<ActivityMilepostBinding, MilepostViewModel> implements MilepostView {

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();

        requireBinding().setViewModel(requireViewModel());
        requireBinding().setHandler(this);
    }
}
