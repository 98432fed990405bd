// Stands in for com.kirer.lib: string checks.
package com.kirer.lib.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isTelPhoneNumber(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }
}
