/*
 * Builds a 42-cell month calendar for the sign-in screen and marks days from the server's sign-in
 * and gift records. monthTitle drives loading: each change fires the callback registered in the
 * constructor. That callback rewrites the title into the date string sent to getSignInMonth,
 * replacing the first title separator with a hyphen and dropping the second. initCalendar and
 * changeMonth fill the cells before setting the title, so data is applied to cells that already
 * exist. signIn and claimGift reload the current month after an ok reply.
 */
package ppm.ctr.cctv.ctr.viewmodel;

import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.network.entity.SignInMonthEntity;
import ppm.ctr.cctv.ctr.ui.signin.SignCalendarItem;
import ppm.ctr.cctv.ctr.ui.signin.SignInRepository;

public class SignInViewModel extends CheckViewModel {

    /**
     * changeMonth assigns a new list here rather than clearing this one, so anything still holding
     * the old reference keeps the old cells.
     */
    public ObservableList<SignCalendarItem> calendarItems = new ObservableArrayList<>();
    public ObservableField<String> monthTitle = new ObservableField<>();
    public ObservableField<String> continuousDaysText = new ObservableField<>("\u8fde\u7eed\u7b7e\u52300\u5929");
    public ObservableField<String> totalDaysText = new ObservableField<>("\u7d2f\u8ba1\u7b7e\u52300\u5929");

    private SignInRepository repository;
    /**
     * Shared cursor for building the grid and formatting the title; after either builder runs, it
     * rests on the last day of the shown month.
     */
    private Calendar calendar = Calendar.getInstance();

    @Inject
    public SignInViewModel(SignInRepository repository) {
        this.repository = repository;
        // Registered before initCalendar, so the title set at the end of initCalendar already
        // triggers the first load.
        monthTitle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshSignInData();
            }
        });

        initCalendar();

    }

    private void refreshSignInData() {
        final String spinnerTitle = monthTitle.get();
        String showDateText = spinnerTitle.replace("\u5e74", "-").replace("\u6708", "");
        repository.getSignInMonth(showDateText)
                .subscribe(data -> {
                    if (data.isOk()) {
                        SignInMonthEntity signInMonth = data.body;
                        List<Long> receiveRecord = signInMonth.getData().getGiftDayList();
                        List<Long> signInRecord = signInMonth.getData().getSignList();
                        // Formatting with "dd" keeps only the day of month in the default time
                        // zone, so a record matches a cell by day number alone; for example, a
                        // stamp on the 5th marks cell day 5.
                        SimpleDateFormat parsePureFormat = new SimpleDateFormat("dd");
                        SimpleDateFormat parsePureFormatDay = new SimpleDateFormat("yyyy-MM-dd");

                        totalDaysText.set(String.format("\u7d2f\u8ba1\u7b7e\u5230%s\u5929", signInMonth.getData().getTotalDays()));
                        continuousDaysText.set(String.format("\u8fde\u7eed\u7b7e\u5230%s\u5929", signInMonth.getData().getContiDays()));
                        // dayType is never reset here, so after signIn or claimGift reloads, marks
                        // from the earlier load stay on the same cell objects.
                        for (SignCalendarItem item : calendarItems) {
                            // 已签到
                            for (Long stamp : signInRecord) {
                                if (item.dayState.get() == Integer.parseInt(parsePureFormat.format(new Date(stamp)))) {
                                    // Type 2 marks a signed-in day; the gift loop below may then
                                    // overwrite it on the same cell.
                                    item.dayType.set(2);
                                }
                            }

                            // 可领取宝箱
                            for (Long stamp : receiveRecord) {
                                if (item.dayState.get() == Integer.parseInt(parsePureFormat.format(new Date(stamp)))) {
                                    // 判断日期是否为今天
                                    String date = parsePureFormatDay.format(new Date());
                                    String itemDate = parsePureFormatDay.format(new Date(stamp));
                                    // A gift day whose full date is today becomes 3 and other gift
                                    // days become 5; a status of "-1" then overrides either with
                                    // 4.
                                    if (date.equals(itemDate)) {
                                        item.dayType.set(3);
                                    } else {
                                        item.dayType.set(5);
                                    }
                                    if (signInMonth.getData().getStatus().equals("-1")) {
                                        item.dayType.set(4);
                                    }
                                }
                            }
                        }
                    }

                });
    }

    public void initCalendar() {
        // 本月日历
        Date today = new Date();
        calendar.setTime(today);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH)); //设置为本月第一天
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and this value is the cell where
        // day 1 goes; for example, 4 for a Wednesday leaves cells 1 to 3 empty.
        int inedxFrist = calendar.get(Calendar.DAY_OF_WEEK);//获取本月第一天的日期是周几
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)); //设置为该月最后一天
        // 42 cells give six rows of seven, enough for any month layout; cells outside the month
        // keep SignCalendarItem defaults.
        for (int i = 1; i <= 42; i++) {
            // 当前日历数据
            SignCalendarItem item = new SignCalendarItem();
            // For a 30-day month with inedxFrist 4, i runs from 4 to 33 and maps to days 1 to 30.
            if (i >= inedxFrist && i - inedxFrist < calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                // 设置当前日历日期
                calendar.set(Calendar.DAY_OF_MONTH, i - inedxFrist + 1);

                item.dayState.set(i - inedxFrist + 1);
                item.date.set(calendar.getTime());
            }
            calendarItems.add(item);
        }

        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy\u5e74MM\u6708");
        // The cursor now sits on the month's last day, so the title names the shown month; setting
        // it starts refreshSignInData.
        monthTitle.set(parseFormat.format(calendar.getTime()));
    }

    /**
     * 获取日历
     */
    public void changeMonth(int delta) {
        // 日历
        calendar.add(Calendar.MONTH, delta);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH)); //设置为本月第一天
        int firstDaySpace = calendar.get(Calendar.DAY_OF_WEEK);//获取本月第一天的日期是周几
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)); //设置为该月最后一天

        calendarItems = new ObservableArrayList<>();
        for (int i = 1; i <= 42; i++) {
            // 当前日历数据
            SignCalendarItem item = new SignCalendarItem();
            if (i >= firstDaySpace && i - firstDaySpace < calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                // 设置当前日历日期
                calendar.set(Calendar.DAY_OF_MONTH, i - firstDaySpace + 1);

                item.dayState.set(i - firstDaySpace + 1);
                item.date.set(calendar.getTime());
            }
            calendarItems.add(item);
        }

        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy\u5e74MM\u6708");
        monthTitle.set(parseFormat.format(calendar.getTime()));
    }

    /**
     * 提领宝箱
     */
    public void claimGift(DualCallback<String, String> callback) {
        repository.getSignInRight()
                .subscribe(data -> {
                    if (data.isOk()) {
                        // The message combines the reply's mes and zjje values; the month is then
                        // reloaded so the cells show the claim.
                        callback.onSuccess(String.format("%s,\u83b7\u53d6%s\u62cd\u7c73", data.body.getMes(), data.body.getZjje()));
                        refreshSignInData();
                    } else {
                        callback.onFailure("\u9886\u53d6\u5931\u8d25");
                    }
                });
    }

    /**
     * 签到
     */
    public void signIn(DualCallback<String, String> callback) {
        repository.signIn()
                .subscribe(data -> {
                    if (data.isOk()) {
                        // The server's message is passed through unchanged, and a reload follows
                        // so today's cell picks up its new mark.
                        callback.onSuccess(data.body.getMessage());
                        refreshSignInData();
                    } else {
                        callback.onFailure("\u7b7e\u5230\u5931\u8d25!");
                    }
                });
    }


}
