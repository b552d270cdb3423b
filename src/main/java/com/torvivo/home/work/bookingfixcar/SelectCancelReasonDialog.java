/*
 * Shows a dialog at the bottom of the screen that lists fixed cancellation reasons, lets the user
 * check one, and passes the chosen text to a listener when the operate button is pressed. onCreate
 * fills the list with loadReasons and hands that same list object to CancelReasonAdapter, so the
 * checked flags that selectItem sets are what the adapter draws. Row taps go through
 * CancelReasonClickListener, which calls selectItem and then writes selectedReason. The operate
 * button reads selectedReason and shows a toast instead while it is still null. The listener is
 * called without a null check, so setOnReasonSelectListener must run before a selection is
 * confirmed.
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

import com.torvivo.home.R;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.bookingfixcar.adapter.CancelReasonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择取消订单原因 对话框
 */
public class SelectCancelReasonDialog extends Dialog {
    private OnReasonSelectListener listener;
    private Context context;

    private CancelReasonAdapter adapter;
    /**
     * Package-visible so CancelReasonClickListener can read a row's text. The adapter draws this
     * same list object, so it must not be replaced after onCreate.
     */
    List<ReasonItem> reasons = new ArrayList<>();

    @BindView(R.id.close_tv)
    TextView closeTv;
    @BindView(R.id.operate_tv)
    TextView operateTv;
    @BindView(R.id.one_list)
    RecyclerView oneList;
    /**
     * Stays null until a row is tapped, and the operate button treats null as no choice made yet.
     */
    String selectedReason;

    public SelectCancelReasonDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_cancel_reason, null);
        setContentView(contentView);
        ButterKnife.bind(this);
        closeTv.setOnClickListener(view -> dismiss());
        // These are the params set by setContentView. They size the content to full screen width
        // and three fifths of screen height, so a 1920 px tall screen gives 1920 * 3 / 5 = 1152
        // px.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels * 3 / 5;
        contentView.setLayoutParams(layoutParams);

        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.CustomDialog_Translate);
        getWindow().setGravity(Gravity.BOTTOM);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        oneList.setLayoutManager(linearLayoutManager);
        // Must run before the adapter is built, so the adapter starts with all five reasons.
        loadReasons();
        adapter = new CancelReasonAdapter(R.layout.item_cancel_reason, reasons, context);
        adapter.setOnItemClickListener(new CancelReasonClickListener(this));
        oneList.setAdapter(adapter);
        operateTv.setOnClickListener(view -> {
            if (selectedReason != null) {
                listener.onReasonSelected(selectedReason);
                dismiss();
            } else {
                ToastHelper.INSTANCE.show(context, "请选择取消订单原因");
            }
        });
    }

    /**
     * Clears every row's flag and then checks pos, so at most one row is checked at a time.
     * notifyDataSetChanged then redraws all rows. pos must be a valid index, or reasons.get
     * throws.
     */
    void selectItem(int pos) {
        for (int i = 0; i < reasons.size(); i++) {
            setItemChecked(i, false);
        }
        setItemChecked(pos, true);
        adapter.notifyDataSetChanged();
    }

    private void setItemChecked(int pos, boolean isCheck) {
        ReasonItem bean = reasons.get(pos);
        bean.setChecked(isCheck);
        reasons.set(pos, bean);
    }

    public void setOnReasonSelectListener(OnReasonSelectListener listener) {
        this.listener = listener;
    }

    public interface OnReasonSelectListener {
        void onReasonSelected(String reason);
    }

    /**
     * Clears first, so a second call does not add the five entries twice.
     */
    private void loadReasons() {
        reasons.clear();
        reasons.add(new ReasonItem("项目填错了", false));
        reasons.add(new ReasonItem("时间填错了", false));
        reasons.add(new ReasonItem("临时有事，不能到店", false));
        reasons.add(new ReasonItem("不想修了", false));
        reasons.add(new ReasonItem("其他", false));
    }

    public class ReasonItem {
        private String content;
        private boolean checked;

        public ReasonItem(String content, boolean ischeck) {
            this.content = content;
            this.checked = ischeck;
        }

        public String getContent() {
            return content;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean ischeck) {
            this.checked = ischeck;
        }
    }

}
