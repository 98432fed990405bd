/*
 * Login contract: a presenter login action and a view callback that goes to the home screen.
 */
package com.jalnolia.specialequipmentclient.login;

import com.kirer.lib.mvp.KView;

public interface ILoginContract {

    interface View extends KView {
        void skipToHome();
    }

    interface Presenter {
        void login(String phone, String password);
    }

}
