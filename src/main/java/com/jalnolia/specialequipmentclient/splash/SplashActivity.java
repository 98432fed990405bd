/*
 * Delegates the session decision to its presenter once view data is initialised, and only carries
 * out the navigation the presenter asks for.
 */
package com.jalnolia.specialequipmentclient.splash;

import android.content.Intent;

import com.kirer.lib.mvp.KActivity;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivitySplashBinding;
import com.jalnolia.specialequipmentclient.home.HomeActivity;
import com.jalnolia.specialequipmentclient.login.LoginActivity;

/**
 * The launcher: opens home when the saved session still holds, login otherwise.
 */
public class SplashActivity extends KActivity<ActivitySplashBinding, SplashPresenter> implements ISplashContract.View {

    @Override
    protected void initViewData() {
        super.initViewData();
        // super.initViewData runs first, so the base setup is done before the presenter replies
        // through skipToHome or skipToLogin.
        mPresenter.checkSession();
    }

    @Override
    public void skipToHome() {
        startActivity(new Intent(this,HomeActivity.class));
        // Finishing removes the splash from the back stack, so Back pressed on home does not
        // return here.
        finish();
    }

    @Override
    public void skipToLogin() {
        startActivity(new Intent(this,LoginActivity.class));
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_splash;
    }
}
