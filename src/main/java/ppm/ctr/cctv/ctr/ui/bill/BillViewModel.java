/*
 * Holds the bill screen's month and page number and turns repository calls into callbacks.
 * loadBills reads both fields at call time, so the activity sets them first. Appeal and delete
 * report true only for a present, ok response whose body code is "200", and false otherwise.
 */
package ppm.ctr.cctv.ctr.ui.bill;

import java.util.Date;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.common.util.DateUtils;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.BillEntity;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class BillViewModel extends CheckViewModel {

    private CtrAppImpl app;
    private BillRepository repository;
    /**
     * Starts at page 1 with the current month as year-month text; the activity resets pageNo to 1
     * whenever the month changes or the list refreshes.
     */
    public int pageNo = 1;
    public String month = DateUtils.formatDate(new Date(), "yyyyMM");


    @Inject
    public BillViewModel(CtrAppImpl app, BillRepository repository) {
        this.app = app;
        this.repository = repository;
    }

    /**
     * 申诉操作
     * @param id
     * @param reason
     * @param callBack
     */
    public void appealBill(String id,String reason,ValueCallback<Boolean> callBack){
        repository.appealBill(id,reason).subscribe(response -> {
            if (EmptyUtils.isNotEmpty(response) && response.isOk() && response.body.getCode().equals("200")){
                callBack.onResult(true);
            }else {
                callBack.onResult(false);
            }
        });
    }

    /**
     * 删除
     * @param billId
     * @param callBack
     */
    public void deleteBill(String billId,ValueCallback<Boolean> callBack){
        repository.deleteBill(billId).subscribe(response -> {
            if (EmptyUtils.isNotEmpty(response) && response.isOk() && response.body.getCode().equals("200")){
                callBack.onResult(true);
            }else {
                callBack.onResult(false);
            }
        });
    }

    /**
     * Passes the response body through unchecked; the activity treats a null or empty body as no
     * rows.
     */
    public void loadBills(ValueCallback<BillEntity> callBack) {
        repository.getBill(month, String.valueOf(pageNo)).subscribe((response) -> {
            callBack.onResult(response.body);
        });
    }


}
