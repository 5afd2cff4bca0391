/*
 * Screen where a user picks sex, birthday and home city, then submits them. initData binds the
 * view model, sets this class as the click handler, reads the launch extras to choose the mode and
 * shows the birthday wheel inline. The province dialog filters the cities and then opens the city
 * dialog, which sets selectedCity. On submit, mode 0 sends the profile and mode 1 completes a
 * registration with the wxUser request. Both open the home screen in a task whose back stack is
 * cleared.
 */
package ppm.ctr.cctv.ctr.ui.launcher.colletInfo;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.Calendar;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityColletInfoBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.DateUtils;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.network.entity.UpLoadWxUserInfoEntity;
import ppm.ctr.cctv.ctr.network.req.UploadWxUserInfoReq;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;

@Order(R.layout.activity_collet_info)
public class ColletInfoActivity extends BaseActivity<ActivityColletInfoBinding, CollectInfoViewModel> implements ColletInfoClickListener {

    MaterialDialog provinceDialog = null;
    MaterialDialog cityDialog = null;
    private TimePickerView pickerView;
    private UploadWxUserInfoReq userInfo;
    private String phone;
    private String password;
    private String inviteCode;
    private String checkCode;
    /**
     * 0 submits the profile only. readIntentExtras sets 1 when a wxUser request or an rPhone extra
     * arrived, which routes submit through uploadWxUserInfo.
     */
    public int mode = 0;

    @Override
    public void initData() {
        super.initData();
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setHandler(this);
        readIntentExtras();
        initBirthdayPicker();
    }

    /**
     * Offers year, month and day wheels from 1 January 1950 up to today, starting on today. The
     * picker is embedded in birthdayLayout and can't be cancelled by an outside touch or by back.
     * Each chosen date is written to the view model's birthday as yyyy-MM-dd.
     */
    private void initBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1950, Calendar.JANUARY, 1);

        pickerView = new TimePickerView.Builder(this, (date, v) -> {
            requireViewModel().birthday.set(DateUtils.formatDate(date, "yyyy-MM-dd"));
            AppLog.logInfo(date.toString());
        }).setLayoutRes(R.layout.pickerview_birthday, view -> {
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "").isCenterLabel(false)
                .setDividerColor(R.color.tomato).setContentSize(16).setDate(selectedDate)
                .setDividerType(WheelView.DividerType.WRAP).setGravity(Gravity.CENTER).setRangDate(startDate, selectedDate)
                .setBackgroundId(0xFFFFFF).setLineSpacingMultiplier(1.8F).setDecorView(requireBinding().birthdayLayout)
                .setOutSideCancelable(false).build();
        pickerView.show();
        pickerView.setKeyBackCancelable(false);
    }

    private void showProvincePicker() {
        ProvincesAdapter adapter = new ProvincesAdapter(R.layout.item_provinces, requireViewModel().provinces.get());
        // Filters the cities before recording the province, and clears selectedCity so a city of
        // the previous province can't be submitted. The dialog is then replaced by the city
        // picker.
        adapter.setOnItemClickListener((adapter_, view, position) -> {
            requireViewModel().filterCities(requireViewModel().provinces.get().get(position));
            requireViewModel().selectedProvince.set(requireViewModel().provinces.get().get(position));
            requireViewModel().selectedCity.set(null);
            provinceDialog.dismiss();
            showCityPicker();
        });
        provinceDialog = new MaterialDialog.Builder(this).adapter(adapter, new LinearLayoutManager(this))
                .title("选择省").titleColor(ContextCompat.getColor(this, R.color.f76)).build();
        provinceDialog.show();
    }

    private void showCityPicker() {
        if (EmptyUtils.isNotEmpty(requireViewModel().selectedProvince.get())) {
            // The adapter gets the filteredCities list as it stands now, so a province must be
            // picked first, which the guard above enforces.
            CityAdapter adapter = new CityAdapter(R.layout.item_city, requireViewModel().filteredCities.get());
            adapter.setOnItemClickListener((adapter_, view, position) -> {
                requireViewModel().selectedCity.set(requireViewModel().filteredCities.get().get(position));
                cityDialog.dismiss();
            });
            cityDialog = new MaterialDialog.Builder(this).adapter(adapter, new LinearLayoutManager(this))
                    .title("选择市").titleColor(ContextCompat.getColor(this, R.color.f76)).build();
            cityDialog.show();
        } else {
            ToastUtils.showShort("请选择省");
        }
    }

    /**
     * The phone, password, invite code and check code extras are copied onto the wxUser request
     * only at submit time in mode 1.
     */
    private void readIntentExtras() {
        userInfo = (UploadWxUserInfoReq) getIntent().getSerializableExtra("wxUser");
        phone = getIntent().getStringExtra("rPhone");
        password = getIntent().getStringExtra("rPwd");
        inviteCode = getIntent().getStringExtra("yByqm");
        checkCode = getIntent().getStringExtra("checkCode");
        if (EmptyUtils.isNotEmpty(userInfo) || EmptyUtils.isNotEmpty(phone)) mode = 1;
    }

    @Override
    public void onMenChooseClick(View view) {
        // isMale and isFemale are always set as opposites, so the two bound choices stay
        // exclusive.
        requireViewModel().isMale.set(true);
        requireViewModel().isFemale.set(false);
    }

    @Override
    public void onLadyChooseClick(View view) {
        requireViewModel().isMale.set(false);
        requireViewModel().isFemale.set(true);
    }

    /**
     * Back asks for confirmation instead of closing. Confirming logs the user out and then
     * finishes the screen, and cancelling only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        new MaterialDialog.Builder(this)
                .title("单单拍")
                .content("若用户信息未完善，将无法使用系统，是否退出?")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    requireViewModel().logout();
                    finish();
                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onProvincesClick(View view) {
        showProvincePicker();
    }

    @Override
    public void onCityClick(View view) {

        showCityPicker();
    }

    @Override
    public void onSubmitClick(View view) {
        // returnData runs the picker's select callback with the wheels' current date, so birthday
        // is filled even if the user never confirmed a date.
        pickerView.returnData();
        if (mode == 0) {
            requireViewModel().submitProfile(new DualCallback<String, String>() {
                @Override
                public void onSuccess(String success) {
                    //此处跳转到首页
                    Intent intent = new Intent(ColletInfoActivity.this, HomeActivity.class);
                    // NEW_TASK with CLEAR_TASK drops this screen and the rest of the back stack,
                    // so back from home can't return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }

                @Override
                public void onFailure(String failure) {
                    ToastUtils.showShort(failure);
                }
            });
        } else if (mode == 1) {
            // Relies on the wxUser extra being present. The stored credentials are copied in
            // before the view model adds the form fields.
            userInfo.setrPhone(phone);
            userInfo.setrPwd(password);
            userInfo.setyByqm(inviteCode);
            userInfo.setCheckCode(checkCode);
            requireViewModel().uploadWxUserInfo(userInfo, new DualCallback<UpLoadWxUserInfoEntity, String>() {
                    @Override
                    public void onSuccess(UpLoadWxUserInfoEntity success) {
                            showRegisterSuccess(success);
                        }

                    private void showToast(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    // Shows a confirmation that includes the password kept from the extras. Its
                    // confirm button opens home with the same cleared task.
                    private void showRegisterSuccess(UpLoadWxUserInfoEntity data) {
                            new MaterialDialog.Builder(ColletInfoActivity.this)
                                    .title("注册成功")
                                    .content("您已成功注册单单拍并绑定微信。你可以通过绑定的微信账户或“手机号”+“密码”登录单单拍，初始密码为" + password + ",“我的-修改密码”中可更改密码。感谢您的使用")
                                    .positiveText("确定")
                                    .onPositive((dialog1, which) -> {
                                        Intent intent = new Intent(ColletInfoActivity.this, HomeActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }).show();
                        }

                    @Override
                    public void onFailure(String failure) {
                            showToast(failure);
                        }
                });
        }
    }
}
