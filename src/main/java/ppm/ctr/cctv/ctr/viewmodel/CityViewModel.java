/*
 * View model with no state and an injectable no-argument constructor.
 */
package ppm.ctr.cctv.ctr.viewmodel;

import android.arch.lifecycle.ViewModel;

import javax.inject.Inject;

public class CityViewModel extends ViewModel {

    @Inject
    public CityViewModel() {

    }
}
