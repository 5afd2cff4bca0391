/*
 * Click callbacks for the info screen; InfoActivity implements them and registers itself as the
 * binding's event handler.
 */
package ppm.ctr.cctv.ctr.ui.personal.info;

import android.view.View;

import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface InfoClickHandler extends OnBackClickListener {
    void onSaveClick(View view);

    void onCityClick(View view);

    void onBirthDayClick(View view);

    void onGenderClick(View view);
}
