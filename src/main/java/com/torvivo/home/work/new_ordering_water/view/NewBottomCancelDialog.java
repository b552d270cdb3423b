/*
 * Shows a dialog anchored to the bottom of the screen that lists cancellation reasons and reports
 * the chosen reason to a listener. onCreate calls initView, which builds the reason list, inflates
 * and binds the layout, and backs the RecyclerView adapter with that same list. The confirm button
 * reads which entry the adapter data marks as checked and passes its index and text to the
 * OnReasonSelectedListener. Cancel and a successful confirm both dismiss the dialog. Confirming
 * with nothing checked shows a toast and leaves the dialog open.
 */
package com.torvivo.home.work.new_ordering_water.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.work.adapter2.PopcancelAdapter;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.bean.PopcancelBean;

import java.util.ArrayList;
import java.util.List;

public class NewBottomCancelDialog extends Dialog {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private Activity activity;
    /**
     * -1 means no reason is checked. It is refreshed from getCheckedIndex on each confirm click.
     */
    private int selectedIndex=-1;
    PopcancelAdapter adapter;
    private List<PopcancelBean> reasons;

    private OnReasonSelectedListener reasonListener;
    /**
     * "1" puts the alternate third reason in the list. The one-argument constructor leaves this
     * null, so that dialog takes the else branch.
     */
    private String type;

    /**
     * reasonIndex is a position in the list built by initView, so it runs from 0 to 3.
     */
    public interface OnReasonSelectedListener {
        void onReasonSelected(int reasonIndex, String reason);
    }

    public NewBottomCancelDialog(Activity context) {
        super(context, R.style.MyDialog);
        this.activity = context;
        reasons = new ArrayList<>();
    }
    public NewBottomCancelDialog(Activity context,String type) {
        super(context, R.style.MyDialog);
        this.activity = context;
        this.type=type;
        reasons = new ArrayList<>();
    }

    public void setOnReasonListener(OnReasonSelectedListener listener) {
        reasonListener = listener;
    }


    /**
     * Appends to reasons rather than replacing it, so a second call would duplicate every entry.
     * setContentView must come before ButterKnife.bind, because bind resolves recyclerview and
     * tvSure from the inflated tree, and both stay null until then.
     */
    void initView() {
        reasons.add(new PopcancelBean("想更换服务门店",false));
        reasons.add(new PopcancelBean("临时有事，不能到店",false));
        if("1".equals(type)){
            reasons.add(new PopcancelBean("不想洗了",false));
        }else {
            reasons.add(new PopcancelBean("不想要了",false));
        }
        reasons.add(new PopcancelBean("其它",false));

        View views = LayoutInflater.from(activity).inflate(R.layout.dialog_select_cancel, null);
        setContentView(views);
        ButterKnife.bind(this,views);
        Window dialogWindow = this.getWindow();
        // Full width, height wrapped to the content and bottom gravity make the dialog sit as a
        // sheet along the bottom edge.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width=ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.pop_anim_style);
        dialogWindow.setAttributes(params);
        setCancelable(true);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);

        // The adapter is built over the reasons list, which lets a position taken from adapter
        // data be used to index reasons.
        adapter=new PopcancelAdapter(R.layout.item_reason,reasons);
        adapter.setOnItemClickListener(new ReasonItemClickListener(this));
        recyclerview.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @OnClick({R.id.cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                selectedIndex= getCheckedIndex();
                if(selectedIndex ==-1) {
                    ToastHelper.INSTANCE.show(activity,"请选择取消原因");
                    return;
                }
                if (reasonListener != null) {
                    // Relies on the adapter data and reasons holding entries in the same order, so
                    // the index taken from one names the right text in the other.
                    reasonListener.onReasonSelected(selectedIndex, reasons.get(selectedIndex).getContent());
                }
                dismiss();
                break;
        }
    }

    /**
     * Scans the adapter data and returns the position of the first entry whose check flag is set,
     * or -1 if none is set or the list is empty. For example, if only the second reason is
     * checked, the result is 1.
     */
    int getCheckedIndex() {
        List<PopcancelBean> list=adapter.getData();
        for (PopcancelBean cancelBean:list ) {
            if(cancelBean.isCheck()){
                return list.indexOf(cancelBean);
            }
        }
        return -1;
    }
}
