/*
 * Shows a dialog at the bottom of the screen with a two-level list of service categories, and
 * passes the picked service name to a listener before it closes. onCreate builds the list with
 * loadServices, wraps it in ServiceAdapter and sends the adapter's selection callback on to
 * OnServiceSelectListener. If no listener is set, selections are ignored and the dialog stays
 * open.
 */
package com.torvivo.home.work.bookingfixcar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.torvivo.home.R;
import com.torvivo.home.work.bookingfixcar.adapter.ServiceAdapter;
import com.torvivo.home.work.bookingfixcar.bean.servicebean.LevelOneItem;
import com.torvivo.home.work.bookingfixcar.bean.servicebean.ServiceBean;

import java.util.ArrayList;

/**
 * 选择服务项目 对话框
 */
public class SelectServiceDialog extends Dialog {
    private OnServiceSelectListener listener;
    private Context context;

    private ServiceAdapter adapter;
    private ArrayList<MultiItemEntity> services;

    @BindView(R.id.close_tv)
    TextView closeTv;
    @BindView(R.id.one_list)
    RecyclerView oneList;

    public SelectServiceDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_service, null);
        setContentView(contentView);
        ButterKnife.bind(this);
        closeTv.setOnClickListener(view -> dismiss());
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        // Full screen width and two fifths of screen height, so a 1920 px tall screen gives 1920 *
        // 2 / 5 = 768 px.
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels * 2 / 5;
        contentView.setLayoutParams(layoutParams);
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.CustomDialog_Translate);
        getWindow().setGravity(Gravity.BOTTOM);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        oneList.setLayoutManager(linearLayoutManager);
        // Must run before the adapter is created, since the adapter is given the services list.
        loadServices();
        adapter = new ServiceAdapter(services);
        adapter.setOnServiceItemSelectListener(name -> {
            // The dialog is dismissed only when a listener exists, so without one a tap leaves it
            // showing.
            if (listener != null) {
                listener.onSelect(name);
                dismiss();
            }
        });
        oneList.setAdapter(adapter);
    }

    public void setOnServiceSelectListener(OnServiceSelectListener listener) {
        this.listener = listener;
    }

    public interface OnServiceSelectListener {
        void onSelect(String serviceName);
    }

    private void loadServices() {
        services = buildServices();
    }

    /**
     * Splits both fixed strings on the enumeration comma, giving five top-level names and seven
     * sub-names. Only the third top-level entry gets all seven sub-items. The other four are added
     * without any addSubItem call.
     */
    private ArrayList<MultiItemEntity> buildServices() {
        String meirong = "贴膜、打蜡、抛光、抛釉、镀膜、镀晶、车衣";
        String oneLevel = "汽车维护保养、轮胎、汽车美容、钣喷、其他";
        String nameList[] = meirong.split("、");
        String leveList[] = oneLevel.split("、");
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        // j counts in step with i, so j == 2 picks the third top-level name.
        int j = 0;
        for (int i = 0; i < leveList.length; i++) {
            LevelOneItem lv1 = new LevelOneItem(leveList[i]);
            if (j == 2) {
                for (int k = 0; k < nameList.length; k++) {
                    lv1.addSubItem(new ServiceBean(nameList[k]));
                }
            }
            res.add(lv1);
            j++;
        }
        // An unchecked cast through the raw type. It returns the same list object without copying,
        // so every element must be usable where ServiceAdapter expects MultiItemEntity.
        return (ArrayList<MultiItemEntity>) (ArrayList) res;
    }

}
