/*
 * Declares an empty view contract for the home screen that adds nothing to KView.
 */
package com.jalnolia.specialequipmentclient.home;

import com.kirer.lib.mvp.KView;

public interface IHomeContract {

    interface View extends KView {

    }
}
