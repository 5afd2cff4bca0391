/*
 * Checks a whole string against a mobile-number pattern or an eight-digit landline pattern;
 * isValidPhone accepts a match on either.
 */
package ppm.ctr.cctv.ctr.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PhoneNumberValidator {
    /**
     * 验证手机号码(国内)
     *
     * @return 验证通过返回true
     */
    public static boolean isValidPhone(String phone) throws PatternSyntaxException {
        if (isMobileNumber(phone) || isEightDigitNumber(phone)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 手机号码
     */
    public static boolean isMobileNumber(String mobiles) throws PatternSyntaxException {
        // Eleven digits in total: one of the listed three-digit prefixes, then eight more. For
        // example, 13912345678 passes, while 16012345678 and any 12-digit input fail. A null
        // argument throws NullPointerException from matcher.
        Pattern p = Pattern
                .compile("^(13[0-9]|14[579]|15[0-3,5-9]|17[0135678]|18[0-9])\\d{8}$");

        Matcher m = p.matcher(mobiles);

        return m.matches();

    }

    /**
     * 固定电话(八位数)
     */
    public static boolean isEightDigitNumber(String mobiles) throws PatternSyntaxException {
        // Eight digits starting with 5, 6, 8 or 9, such as 61234567; spaces, dashes and an area
        // code all make it fail.
        Pattern p = Pattern.compile("^(5|6|8|9)\\d{7}$");

        Matcher m = p.matcher(mobiles);

        return m.matches();

    }
}
