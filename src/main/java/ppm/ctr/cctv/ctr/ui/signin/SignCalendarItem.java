/*
 * View model for one calendar cell: observable state, type and date fields for the cell's binding,
 * plus a text colour chosen by weekday.
 */
package ppm.ctr.cctv.ctr.ui.signin;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SignCalendarItem extends ViewModel {
    public ObservableInt dayState = new ObservableInt(0);
    public ObservableInt dayType = new ObservableInt(1);

    public ObservableField<Date> date = new ObservableField<>();

    // 工作日为黑色,周末及无日期时为红色
    public int getTextColor(){
        if(date.get()!=null){
            int dayOfWeek;
            // Example: a date on a Saturday gives DAY_OF_WEEK equal to Calendar.SATURDAY, so the
            // check fails and the method falls through to red; the locale does not change these
            // constants.
            Calendar calendar = Calendar.getInstance(Locale.CHINESE);
            calendar.setTime(date.get());
            dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            if(dayOfWeek!=Calendar.SUNDAY&&dayOfWeek!=Calendar.SATURDAY){
                return Color.BLACK;
            }
        }
        return Color.RED;
    }
}
