/*
 * Sets up the application at startup: gives the library its server base URL, initialises shared
 * preferences, and replaces the VM policy with one that detects nothing.
 */
package com.jalnolia.specialequipmentclient;

import android.os.StrictMode;

import com.kirer.lib.KApp;
import com.kirer.lib.utils.SPUtils;

public class App extends KApp {
    public static final String UPLOAD_URL = "http://special.example/factory/Merchant/upload";

    @Override
    public void onCreate() {
        super.onCreate();
        mServerBaseUrl = "http://special.example/factory/";
        SPUtils.init(this);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
