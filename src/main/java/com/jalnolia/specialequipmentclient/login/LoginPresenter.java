/*
 * Validates the phone and password, then posts them through LoginApiService with the fixed role
 * "factory". On success the String body is stored as the token and the phone as the username, and
 * the view goes home. On failure the error message is toasted.
 */
package com.jalnolia.specialequipmentclient.login;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.kirer.lib.utils.SPUtils;
import com.kirer.lib.utils.StringUtils;

public class LoginPresenter extends KPresenter<LoginActivity> implements ILoginContract.Presenter {

    public LoginPresenter(LoginActivity activity) {
        super(activity);
    }

    @Override
    public void login(String phone, String password) {
        if (!isViewAttached()) return;
        if (StringUtils.isEmpty(phone)) {
            getView().toastError("请输入手机号");
            return;
        }
        if(!StringUtils.isTelPhoneNumber(phone)){
            getView().toastError("请输入正确手机号。");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            getView().toastError("请输入密码");
            return;
        }

        getView().showLoading();
        addDisposable(RxHttp.getInstance().createService(LoginApiService.class)
                .login(phone,password,"factory")
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(token -> {
                    if (!isViewAttached()) return;
                    getView().hideLoading();
                    SPUtils.put("username",phone);
                    // The password is not kept: the token stands for the session at the next start.
                    SPUtils.put("password","");
                    // The whole response body is saved under "token" as is, with no parsing.
                    SPUtils.put("token",token);
                    getView().skipToHome();
                }, e -> {
                    // The error path also returns early once the view is gone, so neither a toast
                    // nor hideLoading reaches a closed screen.
                    if (!isViewAttached()) return;
                    getView().toastError(e.getMessage());
                    getView().hideLoading();
                }));
    }
}
