/*
 * Contract pairing the message list screen with its presenter: the presenter loads and marks
 * messages read, and the view shows either the list or an empty state.
 */
package com.jalnolia.specialequipmentclient.message;

import com.kirer.lib.mvp.KView;

import java.util.List;

public interface IMessageContract {
    interface Presenter {
        void list();

        void read(int fm_id);
    }

    interface View extends KView {
        void showEmpty();

        void showList(List<MessageEntity> list);
    }
}
