// Stands in for com.kirer.lib: the base Application.
package com.kirer.lib;

import android.app.Application;

public class KApp extends Application {
    public static String mServerBaseUrl;
}
