/*
 * Password reset screen: it reads the phone, code and two password fields and hands them to
 * ForgotPresenter, which validates them and calls the server. The presenter then calls back either
 * getCodeSucceed, which disables the get-code button and runs a countdown, or setPasswordSucceed,
 * which closes the screen. The countdown's Disposable is kept so onDestroy can stop it.
 */
package com.jalnolia.specialequipmentclient.login;

import android.os.Bundle;
import android.view.View;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.net.RxSchedulers;
import com.kirer.lib.utils.statusbar.StatusBarCompat;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivityForgotBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ForgotActivity extends KActivity<ActivityForgotBinding, ForgotPresenter> implements IForgotContract.View {

    /**
     * Countdown subscription: null until the first successful code request, and replaced on each
     * later one.
     */
    private Disposable timeDisposable;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarCompat.setTranslucent(getWindow(),true);
        StatusBarCompat.setLightStatusBar(getWindow(),true);
    }

    public void onGetCode(View view) {
        String phone = mDataBinding.phoneEt.getText().toString();
        mPresenter.getCode(phone);
    }

    public void onSubmit(View view) {
        String phone = mDataBinding.phoneEt.getText().toString();
        String code = mDataBinding.codeEt.getText().toString();
        String password = mDataBinding.passwordEt.getText().toString();
        String rePassword = mDataBinding.rePasswordEt.getText().toString();
        mPresenter.setPassword(phone,code,password,rePassword);
    }

    @Override
    public void getCodeSucceed() {
        mDataBinding.getCodeTv.setClickable(false);
        // 60 second countdown, one tick per second, stops once the button is enabled again
        timeDisposable = Observable.interval(1,TimeUnit.SECONDS).take(61).compose(RxSchedulers.observableIO2Main(this)).subscribe(aLong -> {
            if(60 == aLong){
                mDataBinding.getCodeTv.setClickable(true);
                mDataBinding.getCodeTv.setText("获取验证码");
            }else {
                mDataBinding.getCodeTv.setText(String.valueOf(60 - aLong) + "s");
            }

        });
    }

    @Override
    public void setPasswordSucceed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips disposal when no code was ever requested.
        if(timeDisposable == null) return;
        timeDisposable.dispose();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_forgot;
    }
}
