/*
 * Holds the state of the profile form and sends it to the server. The constructor loads the
 * province list from a JSON string resource and the city list from the city.json asset.
 * filterCities narrows the cities to one province for the city picker. submitProfile or
 * uploadWxUserInfo read the form's sex, birthday and selected city, call LoginRepository and
 * report through a DualCallback. findProvince and filterCities need both lists, which is why both
 * loads run in the constructor.
 */
package ppm.ctr.cctv.ctr.ui.launcher.colletInfo;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.City;
import ppm.ctr.cctv.ctr.network.entity.Province;
import ppm.ctr.cctv.ctr.network.entity.UpLoadWxUserInfoEntity;
import ppm.ctr.cctv.ctr.network.req.UploadWxUserInfoReq;
import ppm.ctr.cctv.ctr.ui.launcher.LoginRepository;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class CollectInfoViewModel extends CheckViewModel {

    private LoginRepository userRepository;
    private CtrAppImpl app;
    public ObservableField<Province> selectedProvince = new ObservableField<>();
    public ObservableField<City> selectedCity = new ObservableField<>();
    public ObservableField<ArrayList<Province>> provinces = new ObservableField<>();
    public ObservableField<ArrayList<City>> cities = new ObservableField<>();
    public ObservableField<ArrayList<City>> filteredCities = new ObservableField<>();
    /**
     * isMale alone drives the sex code sent to the server ("1" when true, otherwise "2"). isFemale
     * is only kept opposite to it by the activity's handlers.
     */
    public final ObservableBoolean isMale = new ObservableBoolean(true);
    public final ObservableField<Boolean> isFemale = new ObservableField<>(false);
    /**
     * Empty until the birthday picker returns a date, then a yyyy-MM-dd string.
     */
    public final ObservableField<String> birthday = new ObservableField<>("");

    @Inject
    public CollectInfoViewModel(LoginRepository userRepository, CtrAppImpl app) {
        super();
        this.userRepository = userRepository;
        this.app = app;

        loadProvinces();
        loadCities();
    }
    /**
     * Scans every province and keeps the last one whose id equals the city's sjjg, so with
     * duplicates the later entry wins. Returns null when none matches.
     */
    public Province findProvince(City city){
        Province province=null;
        for(int i=0;i<provinces.get().size();i++){
            province = provinces.get().get(i).getId().equals(city.getSjjg()) ? provinces.get().get(i) : province;
        }
        return province;
    }
    public void loadProvinces() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Province>>() {
        }.getType();
        String value = app.getString(R.string.province);
        ArrayList<Province> list = gson.fromJson(value, type);
        provinces.set(list);
    }

    /**
     * Sends sex, birthday, city id and zcmd. Success needs a non-empty response, isOk and a body
     * code of "200". A failure reports the body's message when a body exists, else the response's
     * errorMessage.
     */
    public void submitProfile(DualCallback<String, String> callback) {
        if (EmptyUtils.isEmpty(selectedCity.get())) {
            callback.onFailure("请选择常居地！");
            return;
        }
        // cities under these parent ids take the province's jgbm
        String id = selectedCity.get().getSjjg();
        String zcmd=id.equals("f7dc08b8424b4ee08e7e48ae793b100c")||
                    id.equals("d051f8fac79040f79db5ad97e4c11f89")||
                    id.equals("57de18dd5bea4cdebaa2fed20cde3331")||
                    id.equals("16b8d970d6ac4dd2b6d0566daa9adcd7")?findProvince(selectedCity.get()).getJgbm():
                selectedCity.get().getJgbm();

        userRepository.submitCollectInfo(isMale.get() ? "1" : "2", birthday.get(), selectedCity.get().getId(),zcmd)
                .subscribe(response -> {
                    if (EmptyUtils.isNotEmpty(response) && response.isOk() && response.body.getCode().equals("200")) {
                        callback.onSuccess("");
                    } else {
                        callback.onFailure(response.body != null ? response.body.getMessage() : response.errorMessage);
                    }
                });
    }

    /**
     * Clears the result first, so a null province leaves filteredCities null. Otherwise it keeps
     * the cities whose sjjg equals the province id: for example, province id "a" over cities with
     * sjjg a, b, a keeps the first and third.
     */
    public void filterCities(Province province) {
        filteredCities.set(null);
        if (EmptyUtils.isNotEmpty(province)) {
            ArrayList<City> filteredCities = new ArrayList<>();
            for (int i = 0; i < cities.get().size(); i++) {
                if (cities.get().get(i).getSjjg()
                        .equals(province.getId())) {
                    filteredCities.add(cities.get().get(i));
                }
            }
            this.filteredCities.set(filteredCities);
        }
    }


    /**
     * Fills the request's sex, birthday, city id and zcmd, then uploads it. On a "200" answer it
     * saves the login state from the request's phone and the returned token before calling
     * onSuccess, so the caller moves on only after the state is saved. Failures pass only
     * errorMessage.
     */
    public void uploadWxUserInfo(UploadWxUserInfoReq req, DualCallback<UpLoadWxUserInfoEntity, String> callback) {
        if (EmptyUtils.isEmpty(selectedCity.get())) {
            callback.onFailure("请选择常居地！");
            return;
        }
        // cities under these parent ids take the province's jgbm
        String id = selectedCity.get().getSjjg();
        String zcmd=id.equals("f7dc08b8424b4ee08e7e48ae793b100c")||
                    id.equals("d051f8fac79040f79db5ad97e4c11f89")||
                    id.equals("57de18dd5bea4cdebaa2fed20cde3331")||
                    id.equals("16b8d970d6ac4dd2b6d0566daa9adcd7")?findProvince(selectedCity.get()).getJgbm():
                selectedCity.get().getJgbm();
        req.setrSex(isMale.get() ? "1" : "2");req.setrCsrq(birthday.get());
        req.setrJdzcode(selectedCity.get().getId());
        req.setrZcd(zcmd);
        userRepository.uploadWxUserInfo(req).subscribe(response->{
            if(EmptyUtils.isNotEmpty(response)&&response.isOk()&&response.body.getCode().equals("200")){
                userRepository.saveLoginState(req.getrPhone(),response.body.getToken())
                            .subscribe(success -> callback.onSuccess(response.body));
            }else{
                callback.onFailure(response.errorMessage);
            }
        });

    }

    public void loadCities() {
        Gson gson = new Gson();
        try {
            InputStream in = app.getAssets().open("city.json");
            // available() is taken as the whole asset size and read in one call. On IOException
            // the trace is printed and cities keeps a field holding null.
            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            String value=new String(buffer);
            Type type = new TypeToken<List<City>>() {
            }.getType();
            ArrayList<City> list = gson.fromJson(value, type);
            // Replaces the field object rather than calling set. This runs inside the constructor,
            // before anything can observe cities.
            cities=new ObservableField<>(list);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void logout(){
        userRepository.logout();
    }
}
