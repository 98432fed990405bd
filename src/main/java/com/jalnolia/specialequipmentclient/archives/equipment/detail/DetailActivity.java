package com.jalnolia.specialequipmentclient.archives.equipment.detail;

import android.content.Intent;
import android.os.Bundle;

import com.kirer.lib.mvp.KActivity;
import com.jalnolia.specialequipmentclient.R;

/**
 * The certificate images: the work licence detail (its grid, endpoint and presenter) under the certificate title.
 */
public class DetailActivity extends com.jalnolia.specialequipmentclient.archives.work.detail.DetailActivity {

    public static Intent newIntent(KActivity activity, int id) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("fr_id", id);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.setTitle(getString(R.string.equipment_certificate));
    }
}
