/*
 * Defines the tap callbacks the personal layout calls for each item. Back handling comes from
 * OnBackClickListener. PersonalActivity implements the interface and passes itself to the binding
 * as the listener.
 */
package ppm.ctr.cctv.ctr.ui.personal;

import android.view.View;

import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface PersonalClickHandler extends OnBackClickListener {
    void onAboutUsClick(View view);

    void onChangePwClick(View view);

    void onCheckUpdateClick(View view);

    void onContactServiceClick(View view);

    void onExitClick(View view);

    void onInfoClick(View view);

    void onIntegralClick(View view);

    void onMilepostClick(View view);

    void onNormalIssueClick(View view);

    void onOfflineClick(View view);

    void onReplaceAvatarClick(View view);

    void onWalletClick(View view);
}
