/*
 * Backs a form screen whose bound fields hold a date string, a name and a price. priceFilters
 * limits what may be typed into the price text. fetchRecord and saveRecord pass straight to the
 * injected SaveFormPresenter. submitForm parses the three fields, saves them through the presenter
 * and announces success on the EventBus.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;
import android.text.InputFilter;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import ppm.ctr.cctv.ctr.common.AppLog;
import entity.BusinessEntity;
import entity.FormEntity;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.FragmentSelectEvent;
import ppm.ctr.cctv.ctr.ui.camera.save.SaveFormPresenter;

public class FormViewModel extends ViewModel {
    private SaveFormPresenter repository;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();
    // 价格输入限制：整数部分最多5位，小数最多2位
    public InputFilter[] priceFilters = new InputFilter[]{
            (source, start, end, dest, dstart, dend) -> {
                // Typing "." into an empty field inserts "0." instead, so the value never starts
                // with a bare point.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // mlength counts the point and the digits after it; for "12.34" it is 3, so
                    // with two decimals already present any further insertion is refused.
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                    // Eight characters is the most allowed once a point is present: five integer
                    // digits, the point and two decimals, as in "12345.67".
                    if(dest.length()==8){
                        return "";
                    }
                }
                // With five integer digits and no point, only "." may be added: "12345" plus "6"
                // is refused, and "12345" plus "." becomes "12345.".
                if (!dest.toString().contains(".") && dest.length() == 5) {
                    if (source.toString().equals(".")) {
                        return ".";
                    } else {
                        return "";
                    }
                }
                // Returning null keeps the inserted text unchanged.
                return null;
            }};

    @javax.inject.Inject
    public FormViewModel(SaveFormPresenter repository) {
        this.repository = repository;
    }

    Observable<FormEntity> fetchRecord(BusinessEntity businessInfo) {
        return repository.loadForm(businessInfo);
    }

    void saveRecord(BusinessEntity businessEntity){
        repository.deleteForm(businessEntity);
    }
    void submitForm(BusinessEntity businessInfo) {
        // title is read as a yyyy-MM-dd date, price as a float, and name is passed as it is.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // A date or price that is null or malformed throws here, and the exception is
            // caught below.
            repository.saveForm(businessInfo,formatter.parse(title.get()),name.get(),Float.parseFloat(price.get()))
                    .subscribe(id -> {
                        AppLog.logInfo(id);
                        FragmentSelectEvent event = new FragmentSelectEvent();
                        // Event type 2 is posted only after the save emits an id; a save error
                        // only prints its stack trace and posts nothing.
                        event.type = 2;
                        org.greenrobot.eventbus.EventBus.getDefault().post(event);
                    }, Throwable::printStackTrace);
        } catch (ParseException | NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
    }

}
