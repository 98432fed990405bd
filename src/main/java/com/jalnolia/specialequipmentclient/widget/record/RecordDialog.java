/*
 * Shows a list of RecordEntity items in a dialog fragment. newInstance packs the type and list
 * into the arguments so they survive recreation. onCreateView binds the layout, and initView reads
 * the arguments back to feed a RecordAdapter. onStart then resizes the window.
 */
package com.jalnolia.specialequipmentclient.widget.record;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jalnolia.specialequipmentclient.R;
import com.jalnolia.specialequipmentclient.databinding.DialogRecordBinding;

import java.io.Serializable;
import java.util.List;

public class RecordDialog extends DialogFragment {
    public static final int RECORD_CHECK = 1;//年检
    public static final int RECORD_REPAIR = 2;//维修
    /**
     * This value is overwritten from the arguments in initView when arguments exist.
     */
    private int type = RECORD_CHECK;
    private DialogRecordBinding mBinding;

    private RecordAdapter mAdapter;

    private List<RecordEntity> dataList;

    public static RecordDialog newInstance(int type, List<RecordEntity> list) {
        RecordDialog frag = new RecordDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        // The cast requires a List that is also Serializable, such as ArrayList. Any other list
        // throws ClassCastException here.
        args.putSerializable("dataList", (Serializable) list);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);//禁止外部点击取消
        View view = inflater.inflate(R.layout.dialog_record, container, false);
        mBinding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        // The close listener is set before the argument checks, so the dialog can still be closed
        // when no list was supplied.
        mBinding.closeIv.setOnClickListener(v -> dismissAllowingStateLoss());

        if (getArguments() == null) return;

        type = getArguments().getInt("type");
        dataList = (List<RecordEntity>) getArguments().getSerializable("dataList");
        if (dataList == null) return;

        // Refreshing is turned off because the list is fixed when the dialog is created.
        mBinding.listView.setRefreshingEnabled(false);
        mBinding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RecordAdapter(type);
        mBinding.listView.setAdapter(mAdapter);
        mAdapter.setDataList(dataList);
    }

    @Override
    public void onStart() {
        super.onStart();

        // 获取屏幕大小
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // For example, a 1080x1920 screen gives a 918x768 pixel window, and the int cast drops
            // any fraction.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.85), (int) (dm.heightPixels * 0.4));
        }
    }
}
