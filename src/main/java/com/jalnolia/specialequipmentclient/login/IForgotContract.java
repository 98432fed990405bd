/*
 * Pairs the reset screen's two callbacks, fired after a successful code request or password
 * change, with the two presenter actions that trigger them.
 */
package com.jalnolia.specialequipmentclient.login;

import com.kirer.lib.mvp.KView;

public interface IForgotContract {

    interface View extends KView {
        void getCodeSucceed();
        void setPasswordSucceed();
    }

    interface Presenter {
        void getCode(String phone);
        void setPassword(String phone, String code, String password, String confirmPassword);
    }

}
