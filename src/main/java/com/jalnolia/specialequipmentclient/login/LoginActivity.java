/*
 * Login screen: it passes the typed phone and password to LoginPresenter and opens the reset
 * screen on request. When the presenter reports a successful login, skipToHome opens HomeActivity
 * and finishes this activity.
 */
package com.jalnolia.specialequipmentclient.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.utils.statusbar.StatusBarCompat;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivityLoginBinding;
import com.jalnolia.specialequipmentclient.home.HomeActivity;

public class LoginActivity extends KActivity<ActivityLoginBinding, LoginPresenter> implements ILoginContract.View {

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarCompat.setTranslucent(getWindow(),true);
        StatusBarCompat.setLightStatusBar(getWindow(),true);
    }

    /**
     * Opens the reset screen without finishing, so pressing back returns to login.
     */
    public void onForget(View view) {
        startActivity(new Intent(this,ForgotActivity.class));
    }

    public void onLogin(View view) {
        String phone = mDataBinding.phoneEt.getText().toString();
        String password = mDataBinding.passwordEt.getText().toString();
        mPresenter.login(phone,password);
    }

    @Override
    public void skipToHome() {
        startActivity(new Intent(this,HomeActivity.class));
        // Finishing here removes login from the back stack, so pressing back on home does not
        // return to it.
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }
}
