package com.jalnolia.specialequipmentclient.splash;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.kirer.lib.utils.SPUtils;
import com.kirer.lib.utils.StringUtils;
import com.jalnolia.specialequipmentclient.login.LoginApiService;

public class SplashPresenter extends KPresenter<SplashActivity> implements ISplashContract.Presenter {

    public SplashPresenter(SplashActivity activity) {
        super(activity);
    }

    /**
     * Logs in again with the saved account for a fresh token; no account or a refusal goes to login.
     */
    @Override
    public void login() {
        if (!isViewAttached()) return;
        String phone = SPUtils.getString("username");
        String password = SPUtils.getString("password");
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(password)) {
            getView().skipToLogin();
            return;
        }

        addDisposable(RxHttp.getInstance().createService(LoginApiService.class)
                .login(phone,password,"factory")
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(token -> {
                    if (!isViewAttached()) return;
                    SPUtils.put("token",token);
                    getView().skipToHome();
                }, e -> {
                    if (!isViewAttached()) return;
                    getView().skipToLogin();
                }));
    }
}
