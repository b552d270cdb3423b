/*
 * Bottom popup offering five fixed cancellation reasons in a vertical list. The cancel button only
 * dismisses. OK takes the first checked reason from the adapter, passes its index and text to the
 * OnChoseListener and dismisses, or shows a toast when nothing is checked. The activity window is
 * made half transparent as soon as the popup is built, and dismiss makes it opaque again.
 */
package com.torvivo.home.work.expertsitting.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.adapter2.PopcancelAdapter;
import com.torvivo.home.work.expertsitting.bean.PopcancelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消预约时底部弹出框
 *
 */
public class BottomCancelPop extends PopupWindow {
    private Activity activity;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    PopcancelAdapter adapter;
    private OnChoseListener choiceListener;
    private List<PopcancelBean> reasons;
    /**
     * Written on each OK press; -1 means no reason was checked.
     */
    private int selectedIndex=-1;
    @OnClick({R.id.cancel, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                this.dismiss();
                break;

            case R.id.ok:
                selectedIndex=findCheckedIndex();
                if(selectedIndex==-1){
                    ToastHelper.INSTANCE.show(activity,"请选择取消原因");
                }else {
                    // The index found in the adapter's data is used to read reasons, so both must
                    // hold the reasons in the same order.
                    if(choiceListener!= null) choiceListener.onChose(selectedIndex,reasons.get(selectedIndex).getContent());
                    this.dismiss();
                }
                break;
        }
    }

    int findCheckedIndex(){
        List<PopcancelBean> beans=adapter.getData();
        for (PopcancelBean bean:beans
             ) {
            if(bean.isCheck()){
                // Returns the first checked bean's position; an empty list or no checked bean
                // gives -1.
                return beans.indexOf(bean);
            }

        }
        return -1;
    }

    public BottomCancelPop(Activity context) {
        super(context);
        activity = context;
        reasons=new ArrayList<>();
        // initView runs inside the constructor, so the listener can only be set afterwards; an OK
        // tap before that dismisses without reporting.
        initView();
    }

    public void setOnChoseListener(OnChoseListener onChoseLisener) {
        choiceListener = onChoseLisener;
    }

    void initView() {

        reasons.add(new PopcancelBean("项目填错了",false));
        reasons.add(new PopcancelBean("时间填错了",false));
        reasons.add(new PopcancelBean("临时有事儿，不能到店",false));
        reasons.add(new PopcancelBean("不想修了",false));
        reasons.add(new PopcancelBean("其它",false));
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_bottom_cancel, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable plus outside-touchable lets a tap outside or the back key close the popup
        // through dismiss.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        // The window is dimmed here, at construction, not when the popup is shown.
        setBackgroundAlpha(0.5f);
        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter=new PopcancelAdapter(R.layout.item_popcancel,reasons);
        adapter.setOnItemClickListener(new CancelReasonItemClickListener(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        // Outside taps and the back key also come through this override, so the window alpha is
        // restored on every dismissal.
        super.dismiss();
        setBackgroundAlpha(1f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        AppLogger.debug("lysbackgroundAlpaha");
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // This sets the alpha of the whole activity window, not of the popup; 1 restores full
        // opacity.
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public interface OnChoseListener {
        public void onChose(int index,String reason);
    }
}
