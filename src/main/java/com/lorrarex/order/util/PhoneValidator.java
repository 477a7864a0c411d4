package com.lorrarex.order.util;

import java.util.regex.Pattern;

/**
 * Checks a text against a fixed mobile-number pattern and treats null as invalid.
 */
public class PhoneValidator {

    /** A mainland mobile number: 11 digits starting with 1 and 3-9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValidPhone(String phone) {
        // matches() requires the whole text to fit, so surrounding blanks or a country prefix
        // fail.
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
