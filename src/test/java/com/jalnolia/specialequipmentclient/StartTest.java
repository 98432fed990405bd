package com.jalnolia.specialequipmentclient;

import com.jalnolia.specialequipmentclient.home.HomeActivity;
import com.jalnolia.specialequipmentclient.login.LoginActivity;
import com.jalnolia.specialequipmentclient.splash.SplashActivity;
import com.kirer.lib.utils.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class StartTest extends JobTest {
    @Test
    public void savedAccountLogsInAgainAndOpensHome() {
        loggedIn();
        SplashActivity splash = start(SplashActivity.class, null);
        waitFor(splash::isFinishing);
        assertNotEquals("", SPUtils.getString("token"));
        next(splash, HomeActivity.class);
    }

    @Test
    public void noAccountOrRefusedLoginOpensLogin() {
        SplashActivity splash = start(SplashActivity.class, null);
        waitFor(splash::isFinishing);
        next(splash, LoginActivity.class);

        SPUtils.put("username", PHONE);
        SPUtils.put("password", "wrong");
        splash = start(SplashActivity.class, null);
        waitFor(splash::isFinishing);
        assertEquals("", SPUtils.getString("token"));
        next(splash, LoginActivity.class);
    }
}
