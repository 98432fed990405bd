/*
 * Home screen: it styles its toolbar and status bar, opens settings from an icon and four other
 * screens from item handlers, and starts an update check once the view is set up. The Disposable
 * returned by that check is kept in a field so onDestroy can dispose it, which ties the check's
 * lifetime to this activity.
 */
package com.jalnolia.specialequipmentclient.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.utils.statusbar.StatusBarCompat;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.archives.ArchivesActivity;
import com.jalnolia.specialequipmentclient.check.CheckUpdate;
import com.jalnolia.specialequipmentclient.databinding.ActivityHomeBinding;
import com.jalnolia.specialequipmentclient.device.DeviceActivity;
import com.jalnolia.specialequipmentclient.equipment.EquipmentActivity;
import com.jalnolia.specialequipmentclient.message.MessageActivity;
import com.jalnolia.specialequipmentclient.setting.SettingActivity;

import io.reactivex.disposables.Disposable;

public class HomeActivity extends KActivity<ActivityHomeBinding, HomePresenter> {

    /**
     * Holds the subscription returned by CheckUpdate.check(). It stays null until initView has
     * run.
     */
    private Disposable checkDispose;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle("特种设备企业端");
        mDataBinding.appBar.toolbar.setTitleTextColor(Color.WHITE);
        mDataBinding.appBar.toolbar.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.appBar.toolbar.setNavigationIcon(null);
        setSupportActionBar(mDataBinding.appBar.toolbar);
        StatusBarCompat.setTranslucent(getWindow(),true);
        mDataBinding.settingIv.setOnClickListener(v -> startActivity(new Intent(this,SettingActivity.class)));

        checkDispose = new CheckUpdate(this).check();
    }

    /**
     * Each item handler opens its screen on top of home without finishing it, so pressing back
     * returns here.
     */
    public void onItemEquipment(View view) {
        startActivity(new Intent(this,EquipmentActivity.class));
    }

    public void onItemDevice(View view) {
        startActivity(new Intent(this,DeviceActivity.class));
    }

    public void onItemArchives(View view) {
        startActivity(new Intent(this,ArchivesActivity.class));
    }

    public void onItemMessage(View view) {
        startActivity(new Intent(this,MessageActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initView assigned checkDispose.
        if(checkDispose ==null) return;
        checkDispose.dispose();
    }

    @Override
    public int getContentViewId() {
        // This layout resource is inflated for the screen, and ActivityHomeBinding is the binding
        // generated from it.
        return R.layout.activity_home;
    }
}
