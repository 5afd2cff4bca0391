/*
 * Holds the profile form state and the region data behind the info screen. The constructor loads
 * provinces from a JSON string resource and cities from the city.json asset, then groups the
 * cities under their provinces so that cityGroups lines up index for index with provinces.
 * loadInfo turns the server profile into an InfoReq in infoRequest and converts the region code
 * into a label through getRegionName. saveInfo checks the nickname, sends that same request back
 * and reports through a DualCallback.
 */
package ppm.ctr.cctv.ctr.ui.personal.info;

import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.util.DateUtils;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.network.entity.City;
import ppm.ctr.cctv.ctr.network.entity.InfoEntity;
import ppm.ctr.cctv.ctr.network.entity.Province;
import ppm.ctr.cctv.ctr.network.entity.ReposMsgEntitity;
import ppm.ctr.cctv.ctr.network.req.InfoReq;
import ppm.ctr.cctv.ctr.ui.personal.PersonalRepository;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class InfoViewModel extends CheckViewModel {

    private CtrAppImpl app;
    private PersonalRepository repository;

    public ArrayList<Province> provinces = new ArrayList<>();
    public ArrayList<City> cities = new ArrayList<>();
    public ArrayList<ArrayList<City>> cityGroups = new ArrayList<>();

    /**
     * Allows only CJK ideographs from U+4E00 to U+9FA5, ASCII letters, digits and underscore:
     * "ab_1" passes, "a b" fails on the space, and an empty nickname passes because of the star.
     */
    private String nicknamePattern = "^[\\u4E00-\\u9FA5a-zA-Z0-9_]*$";

    @Inject
    public InfoViewModel(CtrAppImpl app, PersonalRepository repository) {
        this.app = app;
        this.repository = repository;
        // Order matters here: the grouping step reads both lists, so it must follow both loads.
        loadProvinces();
        loadCities();
        groupCitiesByProvince();
    }

    /**
     * Stays null until loadInfo succeeds, so saveInfo before then reports a failure.
     */
    public ObservableField<InfoReq> infoRequest = new ObservableField<>();

    public void loadInfo() {

        repository.fetchInfo()
                .subscribe(infoEntityApiResponse -> {
                    // Goes on only for a non-null, OK response whose body code is "200"; any other
                    // response leaves infoRequest unchanged.
                    if (!(infoEntityApiResponse == null || !infoEntityApiResponse.isOk() || !infoEntityApiResponse.body.getCode().equals("200")))
                    {
                        AppLog.logInfo(infoEntityApiResponse.body.toString());
                        InfoReq request = new InfoReq();
                        // The nickname comes from nc, or from nickName when nc is empty.
                        request.setrNc(EmptyUtils.isNotEmpty(infoEntityApiResponse.body.getData().getNc()) ?
                                (String) infoEntityApiResponse.body.getData().getNc() : infoEntityApiResponse.body.getData().getNickName());
                        request.setrPhone(EmptyUtils.isNotEmpty(infoEntityApiResponse.body.getData().getRPhone()) ?
                                infoEntityApiResponse.body.getData().getRPhone() : "");
                        // A sex value of "2" gives the second gender label, and anything else, a
                        // missing value included, gives the first; rSex below defaults to "1" to
                        // match.
                        request.setrSexStr(EmptyUtils.isNotEmpty(infoEntityApiResponse.body.getData().getRSex()) &&
                                infoEntityApiResponse.body.getData().getRSex().equals("2") ? "女" : "男");
                        // A missing or zero birth date becomes ""; any other millisecond value is
                        // formatted as yyyy-MM-dd.
                        request.setrCsrq(EmptyUtils.isNotEmpty(infoEntityApiResponse.body.getData().getRCsrq()) &&
                                infoEntityApiResponse.body.getData().getRCsrq() != 0 ?
                                DateUtils.formatDate(new Date(infoEntityApiResponse.body.getData().getRCsrq()), "yyyy-MM-dd") : "");
                        // The label and the region code come from the same field, so an empty code
                        // gives an empty label; getRegionName also returns "" for a code it cannot
                        // match.
                        request.setrCity(EmptyUtils.isNotEmpty(infoEntityApiResponse.body.getData().getRrJdzcode()) ?
                                getRegionName(infoEntityApiResponse.body.getData().getRrJdzcode()) : "");
                        request.setrJdzcode(EmptyUtils.isNotEmpty(infoEntityApiResponse.body.getData().getRrJdzcode()) ?
                                infoEntityApiResponse.body.getData().getRrJdzcode() : "");
                        request.setrSex(EmptyUtils.isNotEmpty(infoEntityApiResponse.body.getData().getRSex()) ?
                                infoEntityApiResponse.body.getData().getRSex() : "1");
                        // Setting the ObservableField notifies its observers, so views bound to
                        // infoRequest pick up the loaded values.
                        infoRequest.set(request);
                    }
                });
    }

    public void saveInfo(DualCallback<String, String> callback) {
        // Fails at once with a generic message when no profile has been loaded yet.
        if (infoRequest.get() == null) {
            callback.onFailure("修改失败");
            return;
        }
        // A nickname with characters outside nicknamePattern is rejected before any network call.
        if (!infoRequest.get().getrNc().matches(nicknamePattern)) {
            callback.onFailure("昵称格式不正确");
            return;
        }

        repository.editInfo(infoRequest.get())
                .subscribe(voidApiResponse -> {
                    // Success needs a non-empty response, isOk and body code "200"; the server's
                    // message is then passed to onSuccess.
                    if (EmptyUtils.isNotEmpty(voidApiResponse)
                            && voidApiResponse.isOk()
                            && voidApiResponse.body.getCode().equals("200")) {
                        callback.onSuccess(voidApiResponse.body.getMessage());
                    } else {
                        // On failure the error text is toasted here, and the callback receives the
                        // body message when a body exists, otherwise errorMessage.
                        ToastUtils.showShort(voidApiResponse.errorMessage);
                        callback.onFailure(voidApiResponse.body != null ? voidApiResponse.body.getMessage() : voidApiResponse.errorMessage);
                    }
                });
    }

    /**
     * Resolves a city id into the label the city picker builds. It finds the city with that id,
     * then the province whose id equals the city's sjjg, and joins the two names unless the
     * province is one of the three matched by name. It returns "" when regionId is empty or no
     * city-province pair matches; the outer loop keeps scanning, so a later city with the same id
     * would replace the label.
     */
    public String getRegionName(String regionId) {
        String regionName = "";
        if(EmptyUtils.isNotEmpty(regionId)) {
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).getId().equals(regionId)) {
                    for (int j = 0; j < provinces.size(); j++) {
                        if (provinces.get(j).getId().equals(cities.get(i).getSjjg())) {
                            regionName = provinces.get(j).getJgmc().equals("香港特别行政区") ||
                                    provinces.get(j).getJgmc().equals("澳门特别行政区") ||
                                    provinces.get(j).getJgmc().equals("台湾省") ?
                                    provinces.get(j).getJgmc() :
                                    provinces.get(j).getJgmc() + cities.get(i).getJgmc();
                            break;
                        }
                    }
                }
            }
        }
        return regionName;
    }


    /**
     * Parses the province list from the R.string.province resource, replacing the initial empty
     * list.
     */
    public void loadProvinces() {
        Gson gson = new Gson();
        provinces = gson.fromJson(app.getString(R.string.province), new TypeToken<List<Province>>() {
        }.getType());
    }


    /**
     * Reads city.json from assets into a single buffer sized by available() and parses it; on
     * IOException the stack trace is printed and cities keeps its previous value.
     */
    public void loadCities() {
        Gson gson = new Gson();
        InputStream stream;
        try {
            stream = app.getAssets().open("city.json");
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            String json = new String(buffer);
            cities = gson.fromJson(json, new TypeToken<List<City>>() {
            }.getType());
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one list per province, in province order, each holding that province's cities in file
     * order, at a cost of provinces times cities comparisons. When either list is empty no groups
     * are built and cityGroups stays empty.
     */
    public void groupCitiesByProvince() {
        if (EmptyUtils.isNotEmpty(provinces) && EmptyUtils.isNotEmpty(cities)) {
            for (int i = 0; i < provinces.size(); i++) {
                ArrayList<City> cs = new ArrayList<>();
                for (int j = 0; j < cities.size(); j++) {
                    if (provinces.get(i).getId().equals(cities.get(j).getSjjg())) {
                        cs.add(cities.get(j));
                    }
                }
                // A province with no cities still gets an empty group, so index i of cityGroups
                // always matches index i of provinces, which the city picker relies on.
                cityGroups.add(cs);
            }
        }
    }

}
