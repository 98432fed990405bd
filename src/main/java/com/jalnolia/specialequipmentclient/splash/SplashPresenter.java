/*
 * Chooses where the splash screen goes. A missing saved token leads to login at once. Otherwise a
 * factory detail request decides the destination, and its subscription is registered through
 * addDisposable.
 */
package com.jalnolia.specialequipmentclient.splash;

import com.kirer.lib.mvp.KPresenter;
import com.kirer.lib.net.RxHttp;
import com.kirer.lib.net.RxSchedulers;
import com.kirer.lib.utils.SPUtils;
import com.kirer.lib.utils.StringUtils;
import com.jalnolia.specialequipmentclient.setting.SettingApiService;

public class SplashPresenter extends KPresenter<SplashActivity> implements ISplashContract.Presenter {

    public SplashPresenter(SplashActivity activity) {
        super(activity);
    }

    /**
     * Opens home when the server still takes the saved token (Merchant/factory_detail); no token or a
     * refusal goes to login.
     */
    @Override
    public void checkSession() {
        // Without an attached view there is nothing to navigate, so the whole check is skipped.
        if (!isViewAttached()) return;
        if (StringUtils.isEmpty(SPUtils.getString("token"))) {
            getView().skipToLogin();
            return;
        }

        addDisposable(RxHttp.getInstance().createService(SettingApiService.class)
                .detail()
                .compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(factory -> {
                    // The view may detach while the request is in flight, so each callback checks
                    // again before navigating.
                    if (!isViewAttached()) return;
                    getView().skipToHome();
                }, e -> {
                    if (!isViewAttached()) return;
                    getView().skipToLogin();
                }));
    }
}
