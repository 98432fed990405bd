// Stands in for com.kirer.lib: logging.
package com.kirer.lib.utils;

import android.util.Log;

public class LUtil {
    public static void e(String msg) {
        Log.e("LUtil", String.valueOf(msg));
    }
}
