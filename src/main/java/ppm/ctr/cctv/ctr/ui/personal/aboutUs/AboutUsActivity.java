/*
 * Shows the about screen, whose layout comes from the Order annotation. initData hands the view
 * model and this activity to the binding, makes links in the agreement text tappable and opens the
 * privacy statement on tap. Back finishes the activity.
 */
package ppm.ctr.cctv.ctr.ui.personal.aboutUs;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.AboutUsBinding;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.personal.state.PrivacyStatementActivity;

@Order(value = R.layout.activity_about_us)
public class AboutUsActivity extends BaseActivity<AboutUsBinding, AboutUsViewModel> implements AboutUsNavigator {
    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setHandler(this);
        // Without LinkMovementMethod, the URLSpan built in AboutUsViewModel.createDescription
        // would show but ignore taps.
        requireBinding().agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        //隐私声明
        requireBinding().privateStatementView.setOnClickListener(view -> startActivity(new Intent(this, PrivacyStatementActivity.class)));
    }

}
