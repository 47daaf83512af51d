/*
 * Tells whether a string is a mainland mobile number.
 */
package com.velvarel.tour.common.utils.tools;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class MobileUtils {

    /**
     * Mainland mobile numbers: 11 digits, starting 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String number) {
        // A null number returns false before the matcher is built.
        return number != null && MOBILE.matcher(number).matches();
    }
}
