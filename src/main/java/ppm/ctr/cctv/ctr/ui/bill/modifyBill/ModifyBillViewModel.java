/*
 * Holds the editable bill fields and submits the change. The three annotated fields carry the name
 * submit passes to checkRequiredFields and the message for an empty value. submit validates them
 * in order and range-checks the amount. It then calls the Mh or regular modify endpoint, chosen by
 * isMh, and reports through the DualCallback.
 */
package ppm.ctr.cctv.ctr.ui.bill.modifyBill;

import android.databinding.ObservableField;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.FieldBinding;
import ppm.ctr.cctv.ctr.common.util.DateUtils;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.ui.bill.BillRepository;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class ModifyBillViewModel extends CheckViewModel {
    private BillRepository repository;

    private CtrAppImpl app;
    /**
     * Set by ModifyBillActivity from the "isMh" extra; read both here and in the activity's
     * success callback.
     */
    public Boolean isMh = false;

    /**
     * Not validated; holds null when the launching intent had no "id" extra.
     */
    public ObservableField<String> billId = new ObservableField<>("");

    @FieldBinding(value = "time", description = "请选择时间！")
    public ObservableField<String> time = new ObservableField<>("");

    @FieldBinding(value = "store", description = "请输入商户！")
    public ObservableField<String> store = new ObservableField<>("");

    @FieldBinding(value = "account", description = "请输入金额！")
    public ObservableField<String> account = new ObservableField<>("");


    @Inject
    public ModifyBillViewModel(CtrAppImpl app, BillRepository repository ){
        this.app = app;
        this.repository = repository;
    }

    public void submit(DualCallback<String,String> callback){
        // Fields are checked in the order time, store, account, and only the first missing one is
        // reported, through this callback with its description.
        handleResult(callback);
        if(checkRequiredFields("time")){
            callback.onFailure(null);
            return;
        }
        if(checkRequiredFields("store")){
            callback.onFailure(null);
            return;
        }
        if(checkRequiredFields("account")){
            callback.onFailure(null);
            return;
        }
        // The amount is parsed as a float only after the empty check; values of 100000 or more
        // are refused.
        float amount;
        try {
            amount = Float.parseFloat(account.get());
        } catch (NumberFormatException e) {
            // A non-numeric amount is reported by toast only; the callback is not called.
            ToastUtils.showShort("请输入金额！");
            return;
        }
        // Example: "99999.99" passes, while "100000" and "1e5" are refused.
        if(amount>=100000){
            ToastUtils.showShort("超过最大金额99999.99元!");
            return;
        }
        if(isMh){
            // time is converted with the pattern the picker writes; the amount is sent as the
            // original string, not the parsed float.
            repository.modifyMhBill(billId.get(),DateUtils.parseToMillis(time.get(),"yyyy-MM-dd HH:mm"),store.get(),account.get()).subscribe(response->{
                AppLog.logInfo(response.toString());
                // A null or non-OK response becomes a fixed failure message; only this branch logs
                // the response.
                if(EmptyUtils.isNotEmpty(response)&&response.isOk()){
                    callback.onSuccess(response.body.getMessage());
                }else {
                    callback.onFailure("修改失败");
                }
            });
        }else {
            repository.modifyBill(billId.get(),DateUtils.parseToMillis(time.get(),"yyyy-MM-dd HH:mm"),store.get(),account.get()).subscribe(response->{
                if(EmptyUtils.isNotEmpty(response)&&response.isOk()){
                    callback.onSuccess(response.body.getMessage());
                }else {
                    callback.onFailure("修改失败");
                }
            });
        }

    }
}
