/*
 * Independent static date helpers. The parsing and formatting methods build a new SimpleDateFormat
 * on each call, so they use whatever default time zone and locale apply at that moment.
 */
package ppm.ctr.cctv.ctr.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Only the two-digit strings 01 to 12 map to a month name; inputs such as 1, 13 or an empty
     * string give an empty result. A null argument throws NullPointerException, because a switch
     * on a String dereferences it.
     */
    public static String toChineseMonth(String month) {
        String ret = "";
        switch (month) {
            case "01":
                ret = "一月";
                break;
            case "02":
                ret = "二月";
                break;
            case "03":
                ret = "三月";
                break;
            case "04":
                ret = "四月";
                break;
            case "05":
                ret = "五月";
                break;
            case "06":
                ret = "六月";
                break;
            case "07":
                ret = "七月";
                break;
            case "08":
                ret = "八月";
                break;
            case "09":
                ret = "九月";
                break;
            case "10":
                ret = "十月";
                break;
            case "11":
                ret = "十一月";
                break;
            case "12":
                ret = "十二月";
                break;

        }

        return ret;

    }

    /**
     * 将日期转当为毫秒
     */
    public static String parseToMillis(String date, String format) {
        // Returns epoch milliseconds as a decimal string; for example, 1970-01-01 parsed with
        // yyyy-MM-dd in a UTC default zone gives 0. An unparseable date, a bad pattern or a null
        // argument gives an empty string after the stack trace is printed.
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date dt = sdf.parse(date);
            result = String.valueOf(dt.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 格式化日期
     */
    public static String formatDate(Date date, String format) {
        // The result depends on the default locale and time zone, because no zone or locale is set
        // on the formatter.
        return new SimpleDateFormat(format).format(date);
    }

    public static Calendar calendarMonthsAgo(int offSetMonth) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 0);
        // Calendar.add clamps the day to the target month, so March 31 minus one month lands on
        // the last day of February. A negative offset moves the date forward.
        cal.add(Calendar.MONTH, -offSetMonth);
        return cal;

    }
}
