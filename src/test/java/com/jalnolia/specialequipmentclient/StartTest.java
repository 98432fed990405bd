/*
 * Robolectric tests of the splash screen's routing, each checked after the splash finishes. A
 * saved session from login() leads to HomeActivity, while no session or a refused token leads to
 * LoginActivity.
 */
package com.jalnolia.specialequipmentclient;

import com.jalnolia.specialequipmentclient.home.HomeActivity;
import com.jalnolia.specialequipmentclient.login.LoginActivity;
import com.jalnolia.specialequipmentclient.splash.SplashActivity;
import com.kirer.lib.utils.SPUtils;

import org.junit.Test;

public class StartTest extends JobTest {
    @Test
    public void savedSessionOpensHome() {
        login();
        SplashActivity splash = start(SplashActivity.class, null);
        waitFor(splash::isFinishing);
        next(splash, HomeActivity.class);
    }

    @Test
    public void noSessionOrRefusedTokenOpensLogin() {
        SplashActivity splash = start(SplashActivity.class, null);
        waitFor(splash::isFinishing);
        next(splash, LoginActivity.class);

        // A stored token alone is not enough: the splash must still route to login when that token
        // is refused.
        SPUtils.put("token", "wrong");
        splash = start(SplashActivity.class, null);
        waitFor(splash::isFinishing);
        next(splash, LoginActivity.class);
    }
}
