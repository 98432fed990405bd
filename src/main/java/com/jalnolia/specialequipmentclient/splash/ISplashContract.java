/*
 * Pairs the splash view's two navigation callbacks with the single presenter check that chooses
 * between them.
 */
package com.jalnolia.specialequipmentclient.splash;

import com.kirer.lib.mvp.KView;

public interface ISplashContract {

    interface View extends KView {
        void skipToHome();

        void skipToLogin();
    }

    interface Presenter {
        void checkSession();
    }

}
