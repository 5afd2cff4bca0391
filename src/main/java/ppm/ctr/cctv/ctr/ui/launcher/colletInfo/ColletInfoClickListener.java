/*
 * Click callbacks that the data-bound layout calls for the sex choices, the province and city
 * pickers, and submit.
 */
package ppm.ctr.cctv.ctr.ui.launcher.colletInfo;

import android.view.View;

public interface ColletInfoClickListener {

    void onMenChooseClick(View view);

    void onLadyChooseClick(View view);

    void onProvincesClick(View view);

    void onCityClick(View view);

    void onSubmitClick(View view);
}
