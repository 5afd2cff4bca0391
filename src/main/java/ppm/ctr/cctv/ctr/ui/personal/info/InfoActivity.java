/*
 * Profile-editing screen with three pickers, for gender, birthday and region, that write the
 * user's choices into the view model's infoRequest. initData binds the view model and this
 * activity as event handler, builds all three pickers, then asks the view model to load the
 * current profile. Each click handler only shows its picker. Gender and region selections are
 * copied both into infoRequest and into their labels, while the birthday picker only updates its
 * label. Saving leaves validation and the network call to InfoViewModel.saveInfo and closes the
 * screen with a result code on success.
 */
package ppm.ctr.cctv.ctr.ui.personal.info;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Calendar;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.InfoBinding;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.DateUtils;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;

@Order(R.layout.activity_info)
public class InfoActivity extends BaseActivity<InfoBinding, InfoViewModel> implements InfoClickHandler {

    /**
     * Two-level picker whose columns come straight from the view model's provinces and cityGroups,
     * so both must be filled before initCityPicker runs.
     */
    private OptionsPickerView cityPicker;
    private TimePickerView birthDayPicker;
    private OptionsPickerView genderPicker;
    /**
     * Backs the gender picker, and the selection index options1 points into it; initGenderPicker
     * appends to it, so running that method twice would list each option twice.
     */
    private ArrayList<GenderOption> genderOptions = new ArrayList<>();

    /**
     * Builds the gender picker with a custom layout whose finish button calls returnData, which
     * fires the select listener, and then dismisses; the cancel button only dismisses.
     */
    private void initGenderPicker() {
        genderOptions.add(new GenderOption(1, "男"));
        genderOptions.add(new GenderOption(2, "女"));
        genderPicker = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
//返回的分别是三个级别的选中位置
            if (requireViewModel().infoRequest.get() == null) {
                // A selection made before loadInfo has produced a request is dropped, because
                // there is nothing to write it into.
                return;
            }
            // Stores the option id as text, so id 1 becomes "1" and id 2 becomes "2", the same
            // rSex values loadInfo reads and defaults to.
            requireViewModel().infoRequest.get().setrSex(String.valueOf(genderOptions.get(options1).getId()));
            requireBinding().genderText.setText(genderOptions.get(options1).getPickerViewText());
        }).setLayoutRes(R.layout.pickerview_single_options
                , view -> {
                    // The lambdas below use the genderPicker field, which build() has assigned by
                    // the time any button can be clicked.
                    final View tvSubmit = view.findViewById(R.id.tv_finish);
                    View ivCancel = view.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(view1 -> {
                                genderPicker.returnData();
                                genderPicker.dismiss();
                            }
                    );
                    ivCancel.setOnClickListener(view1 -> genderPicker.dismiss());
                }
        ).isDialog(true).build();
        genderPicker.setPicker(genderOptions);
    }

    /**
     * Builds a year-month-day picker that opens on today and allows dates from the fixed day set
     * on endDate up to today.
     */
    private void initBirthDayPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Despite its name, endDate is the lower bound: setRangDate receives it as the start and
        // today as the end.
        endDate.set(1960, Calendar.JANUARY, 23);
        birthDayPicker = new TimePickerView.Builder(this, (date, v) -> {
            // The chosen date updates the label, and the label's two-way binding carries it into
            // infoRequest's rCsrq.
            requireBinding().birthdayText.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setSubmitColor(ContextCompat.getColor(this, R.color.tomato))
                .setCancelColor(ContextCompat.getColor(this, R.color.grey))
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(endDate, selectedDate)
                .setBackgroundId(0xffffff)
                .setDecorView(null)
                .build();
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onBirthDayClick(View view) {
        // The picker is shown only when EmptyUtils.isNotEmpty accepts it; initData builds all
        // three pickers before any click can arrive.
        if (EmptyUtils.isNotEmpty(birthDayPicker)) {
            birthDayPicker.show();
        }
    }

    @Override
    public void onCityClick(View view) {
        if (EmptyUtils.isNotEmpty(cityPicker)) {
            cityPicker.show();
        }
    }

    @Override
    public void onGenderClick(View view) {
        if (EmptyUtils.isNotEmpty(genderPicker)) {
            genderPicker.show();
        }
    }

    @Override
    public void onSaveClick(View view) {
        // On success the message is shown, the result code is set and the screen closes; on
        // failure only the message is shown and the screen stays open for correction.
        requireViewModel().saveInfo(new DualCallback<String, String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort(s);
                setResult(0x0123);
                finish();
            }

            @Override
            public void onFailure(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * Builds the province-city picker. The listener gets the province index in options1 and the
     * city index within that province in option2, both indexing the view model's parallel
     * provinces and cityGroups lists. setSelectOptions(0, 1) preselects the first province and the
     * second city of its group.
     */
    public void initCityPicker() {
        cityPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (requireViewModel().infoRequest.get() == null) {
                    return;
                }
                String tx;
                // For the three regions matched by name the label is the province name alone;
                // otherwise province and city names are joined with no separator, so province "A"
                // with city "B" gives "AB". getRegionName applies the same rule when it rebuilds
                // the label from a stored code.
                if (requireViewModel().provinces.get(options1).getPickerViewText().equals("香港特别行政区") ||
                        requireViewModel().provinces.get(options1).getPickerViewText().equals("澳门特别行政区") ||
                        requireViewModel().provinces.get(options1).getPickerViewText().equals("台湾省")) {
                    tx = requireViewModel().provinces.get(options1).getPickerViewText();
                } else {
                    tx = requireViewModel().provinces.get(options1).getPickerViewText()
                            + requireViewModel().cityGroups.get(options1).get(option2).getJgmc();

                }


                requireBinding().cityText.setText(tx);
                requireViewModel().infoRequest.get().setrCity(tx);
                // In both branches the stored region code is the chosen city's id, which
                // getRegionName later resolves back into this label.
                requireViewModel().infoRequest.get().setrJdzcode(requireViewModel().cityGroups.get(options1).get(option2).getId());

            }
        })
                .setContentTextSize(21)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setSubmitColor(ContextCompat.getColor(this, R.color.tomato))
                .setCancelColor(ContextCompat.getColor(this, R.color.grey))
                .isCenterLabel(false)
                .setLabels("", "", "")
                .setBackgroundId(0xffffff)
                .build();
        // cityGroups must hold one list per province, in the same order as provinces, or the
        // second column would show another province's cities.
        cityPicker.setPicker(requireViewModel().provinces, requireViewModel().cityGroups);
    }

    @Override
    public void onNetworkAvailable() {
        // Adds nothing beyond the base class behavior.
        super.onNetworkAvailable();
    }

    @Override
    public void initData() {
        // The pickers are built before loadInfo, so the click handlers work while the profile is
        // still loading; selections made during that time are dropped by the listeners' null
        // checks.
        super.initData();
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setEventHandler(this);
        initGenderPicker();
        initBirthDayPicker();
        initCityPicker();
        requireViewModel().loadInfo();
    }

    /**
     * Pairs an id with display text for a picker row; the picker shows getPickerViewText, which
     * returns text.
     */
    class SimpleOption implements IPickerViewData {
        int id;
        String text;

        public SimpleOption(int id, String text) {
            this.id = id;
            this.text = text;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        @Override
        public String getPickerViewText() {
            return text;
        }
    }

    /**
     * Same id and text shape as SimpleOption, with text shown in the picker.
     */
    class RegionOption implements IPickerViewData {
        int id;
        String text;

        public RegionOption(int id, String text) {
            this.id = id;
            this.text = text;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        @Override
        public String getPickerViewText() {
            return text;
        }
    }

    /**
     * Gender row: id is the value written to rSex, and text is what both the picker and the gender
     * label show.
     */
    class GenderOption implements IPickerViewData {
        int id;
        String text;

        public GenderOption(int id, String text) {
            this.id = id;
            this.text = text;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        @Override
        public String getPickerViewText() {
            return text;
        }
    }
}
