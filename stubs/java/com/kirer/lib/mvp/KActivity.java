// Stands in for com.kirer.lib: the base activity (binding, presenter, loading dialog).
package com.kirer.lib.mvp;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class KActivity<B extends ViewDataBinding, P extends KPresenter> extends AppCompatActivity implements KView {
    protected B mDataBinding;
    protected P mPresenter;
    protected ProgressDialog mLoadingDialog;

    public abstract int getContentViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getContentViewId());
        mDataBinding.setLifecycleOwner(this);
        mPresenter = createPresenter();
        mLoadingDialog = new ProgressDialog(this);
        initBundleData();
        initView(savedInstanceState);
        initViewData();
    }

    @SuppressWarnings("unchecked")
    private P createPresenter() {
        Class<?> c = getClass();
        while (c.getSuperclass() != KActivity.class) c = c.getSuperclass();
        Type t = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[1];
        Class<?> pc = (Class<?>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
        try {
            for (Constructor<?> k : pc.getDeclaredConstructors()) {
                Class<?>[] ps = k.getParameterTypes();
                if (ps.length == 1 && ps[0].isInstance(this)) return (P) k.newInstance(this);
            }
            Constructor<?> k = pc.getDeclaredConstructor();
            k.setAccessible(true);
            return (P) k.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create presenter " + pc, e);
        }
    }

    protected void initBundleData() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initViewData() {
    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void toastError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        mLoadingDialog.dismiss();
        if (mPresenter != null) mPresenter.detach();
        super.onDestroy();
    }
}
