/*
 * Home presenter that adds nothing beyond handing its activity to the base KPresenter.
 */
package com.jalnolia.specialequipmentclient.home;

import com.kirer.lib.mvp.KPresenter;

public class HomePresenter extends KPresenter<HomeActivity> {

    public HomePresenter(HomeActivity activity) {
        super(activity);
    }
}
