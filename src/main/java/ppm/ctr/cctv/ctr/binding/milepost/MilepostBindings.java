/*
 * Fills each of three task CircleViews with counts and info from a milepost, picking the getters
 * by the view's id.
 */
package ppm.ctr.cctv.ctr.binding.milepost;

import android.databinding.BindingAdapter;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.MilepostEntity;
import ppm.ctr.cctv.ctr.ui.personal.milepost.CircleView;

public class MilepostBindings {

    @BindingAdapter("mileposttask")
    public static void bindMilepostTask(CircleView circleView, MilepostEntity milepost) {
        // Skips dj 6, the same value at which the remove adapter in LayoutBindings clears its
        // layout.
        if (EmptyUtils.isNotEmpty(milepost) && milepost.getDj()!=6) {
            // A view whose id is not task1, task2 or task3 is left untouched.
            if (circleView.getId() == R.id.task1) {
                circleView.setAccounts(milepost.getLxscSjNum(), milepost.getLxscNum(), milepost.getScInfo());
            } else if (circleView.getId() == R.id.task2) {
                circleView.setAccounts(milepost.getWchdSjNum(), milepost.getWchdNum(), milepost.getHdInfo());
            } else if (circleView.getId() == R.id.task3) {
                circleView.setAccounts(milepost.getLjqdSjNum(), milepost.getLjqdNum(), milepost.getQdInfo());
            }
        }
    }
}
