/*
 * Holds the milepost record in an observable field for data binding and starts filling it from the
 * repository as soon as the view model is constructed.
 */
package ppm.ctr.cctv.ctr.ui.personal.milepost;

import android.databinding.ObservableField;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.network.entity.MilepostEntity;
import ppm.ctr.cctv.ctr.ui.personal.PersonalRepository;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class MilepostViewModel extends CheckViewModel {
    public ObservableField<MilepostEntity> milepost = new ObservableField<>();

    private CtrAppImpl app;
    private PersonalRepository repository;

    @Inject
    public MilepostViewModel(CtrAppImpl app, PersonalRepository repository) {
        this.app = app;
        this.repository = repository;

        loadMilepost();
    }

    public void loadMilepost() {
        repository.fetchMilepost()
                .subscribe(response -> {
                    // A null or unsuccessful response leaves the field at its previous value, null
                    // on first load.
                    if (response != null && response.isOk()) {
                        milepost.set(response.body);
                    }
                });
    }
}
