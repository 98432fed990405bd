/*
 * Shows the factory detail on a settings screen and offers logout. initView sets the title and
 * toolbar, then asks the presenter to load the detail. The presenter hands the result back through
 * showDetail into the data binding. initView also wires the logout button.
 */
package com.jalnolia.specialequipmentclient.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.kirer.lib.mvp.KActivity;
import com.kirer.lib.utils.SPUtils;
import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.ActivitySettingBinding;
import com.jalnolia.specialequipmentclient.login.LoginActivity;

public class SettingActivity extends KActivity<ActivitySettingBinding, SettingPresenter> implements ISettingContract.View {

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mDataBinding.setTitle(getString(R.string.app_name));
        setSupportActionBar(mDataBinding.appBar.toolbar);

        //获取详情
        mPresenter.detail();

        //退出登录
        mDataBinding.logoutBtn.setOnClickListener(view -> logout());
    }

    @Override
    public void showDetail(FactoryEntity data) {
        // Passes the entity to the layout's binding variable, so the layout decides which fields
        // appear.
        mDataBinding.setDetail(data);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow reports android.R.id.home and just closes the screen. The call
        // still falls through to the superclass.
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Blanks the stored username, password and token, then opens login; finish() keeps Back from
     * returning here afterwards.
     */
    private void logout() {
        SPUtils.put("username", "");
        SPUtils.put("password", "");
        SPUtils.put("token", "");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
