/*
 * Keeps the loaded bill detail in two observable fields and fetches it through BillRepository. On
 * success it stores the whole entity and then its first xpxx entry before calling onSuccess, so
 * callers find both fields set. On failure neither field changes and onFailure receives the server
 * message or null.
 */
package ppm.ctr.cctv.ctr.ui.bill.billDetail;

import android.databinding.ObservableField;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.BillDetailEntity;
import ppm.ctr.cctv.ctr.ui.bill.BillRepository;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class BillDetailViewModel extends CheckViewModel {
    /**
     * Holds the last loaded entity; it stays null until the first successful load.
     */
    public ObservableField<BillDetailEntity> billDetailEntity = new ObservableField<>();
    //首张小票信息
    public ObservableField<BillDetailEntity.XpxxBean> firstXpxx = new ObservableField<>();
    private CtrAppImpl app;
    private BillRepository repository;

    @Inject
    public BillDetailViewModel(CtrAppImpl app, BillRepository repository) {
        this.app = app;
        this.repository = repository;
    }

    public void loadBillDetail(String id, DualCallback<BillDetailEntity, String> callback) {
        // The outcome is handled only inside this subscribe lambda, on whichever thread the
        // repository's stream delivers.
        repository.getBillDetail(id)
                .subscribe(response -> {
                    // All three checks must pass; a body with any other code, for example "500",
                    // goes to onFailure.
                    if (EmptyUtils.isNotEmpty(response)&&response.isOk()&&response.body.getCode().equals("200")) {
                        billDetailEntity.set(response.body);
                        // Needs at least one xpxx entry, because index 0 is read straight away.
                        firstXpxx.set(billDetailEntity.get().getXpxx().get(0));
                        callback.onSuccess(response.body);
                    } else {
                        // The failure path reads the message from response.body when present, and
                        // passes null when the response or its body is missing.
                        callback.onFailure(response != null && response.body != null ? response.body.getMessage() : null);
                    }
                });
    }
}
