/*
 * Validates reset input and sends it to the server through ForgetApiService, reporting back to
 * ForgotActivity. Each method first checks that the view is attached and rejects bad input with a
 * toast and an early return. It then shows loading and subscribes to the request, registering the
 * subscription with the base presenter through addDisposable. On success the view is told to start
 * the countdown or to close; on failure the exception message is toasted.
 */
package com.jalnolia.specialequipmentclient.login;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.kirer.lib.utils.StringUtils;

public class ForgotPresenter extends KPresenter<ForgotActivity> implements IForgotContract.Presenter {

    public ForgotPresenter(ForgotActivity activity) {
        super(activity);
    }

    @Override
    public void getCode(String phone) {
        // Returns silently when no view is attached, so neither a toast nor a request happens.
        if (!isViewAttached()) return;
        if (StringUtils.isEmpty(phone)) {
            getView().toastError("请输入手机号");
            return;
        }
        // The format check runs only after the empty check, so an empty field gets its own prompt.
        // The phone rule itself lives in StringUtils.isTelPhoneNumber.
        if(!StringUtils.isTelPhoneNumber(phone)){
            getView().toastError("请输入正确手机号。");
            return;
        }
        getView().showLoading();
        addDisposable(RxHttp.getInstance().createService(ForgetApiService.class)
                .getCode(phone)
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(response -> {
                    // The view may have gone while the request ran; in that case nothing is
                    // touched.
                    if (!isViewAttached()) return;
                    getView().hideLoading();
                    getView().getCodeSucceed();
                    getView().toastError("发送成功");
                }, e -> {
                    getView().hideLoading();
                    getView().toastError(e.getMessage());
                }));
    }

    @Override
    public void setPassword(String phone, String code, String password, String confirmPassword) {
        if (!isViewAttached()) return;
        if (StringUtils.isEmpty(phone)) {
            getView().toastError("请输入手机号");
            return;
        }
        if(!StringUtils.isTelPhoneNumber(phone)){
            getView().toastError("请输入正确手机号。");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            getView().toastError("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            getView().toastError("请输入密码");
            return;
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            getView().toastError("请确认密码");
            return;
        }
        // Checks run in field order and stop at the first failure, so only one message appears per
        // tap. Here the two passwords must match exactly, including case and spaces.
        if (!password.equals(confirmPassword)) {
            getView().toastError("两次输入密码不一致");
            return;
        }
        getView().showLoading();
        addDisposable(RxHttp.getInstance().createService(ForgetApiService.class)
                .setPass(phone,code,password,confirmPassword)
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getView().hideLoading();
                    getView().setPasswordSucceed();
                    getView().toastError("修改成功");
                }, e -> {
                    getView().hideLoading();
                    getView().toastError(e.getMessage());
                }));
    }
}
