/*
 * Bottom popup that shows the caller's time slots in a four-column grid and reports the chosen
 * one. It works on the caller's own list and keeps a copy taken at construction. OK reports the
 * index of the first slot whose type is "2" and marks the popup confirmed; any other dismissal
 * restores the caller's list from the copy. The activity window stays half transparent from
 * construction until dismiss.
 */
package com.torvivo.home.work.expertsitting.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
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
import com.torvivo.home.work.adapter2.StartTimeAdapter;
import com.torvivo.home.work.expertsitting.bean.SubmitExpersttingBean;
import com.torvivo.home.work.expertsitting.util.ListCopyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家预约时间
 */
public class BottomDatePop extends PopupWindow {
    private Activity activity;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    StartTimeAdapter adapter;
    private OnChoseListener choiceListener;
    /**
     * Set only by a successful OK and never reset, so later dismissals of this instance skip the
     * restore.
     */
    private boolean confirmed;
    /**
     * dates is the caller's list and is changed in place; originalDates is the snapshot used to
     * undo those changes.
     */
    private List<SubmitExpersttingBean.Data2> dates,originalDates;
    private int selectedIndex = -1;

    @OnClick({R.id.cancel, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                this.dismiss();
                break;

            case R.id.ok:
                selectedIndex = findSelectedIndex();
                if (selectedIndex == -1) {
                    ToastHelper.INSTANCE.show(activity, "请选择预约时间");
                } else {
                    // The listener runs before confirmed is set and receives only the index; the
                    // caller reads the slot from its own list.
                    if (choiceListener != null) choiceListener.onChose(selectedIndex);
                    confirmed=true;
                    this.dismiss();
                }
                break;
        }
    }

    int findSelectedIndex() {
        List<SubmitExpersttingBean.Data2> beans = adapter.getData();
        for (SubmitExpersttingBean.Data2 bean : beans
                ) {
            // Only a type of "2" counts as selected; getType must not return null, since equals is
            // called on it.
            if (bean.getType().equals("2")) {
                return beans.indexOf(bean);
            }

        }
        return -1;
    }

    public BottomDatePop(Activity context, List<SubmitExpersttingBean.Data2> dateBeans) {
        super(context);
        activity = context;
        dates = dateBeans;
        originalDates=new ArrayList<>();
        originalDates.addAll(ListCopyUtil.copy(dateBeans));

        initView();
    }

    public void setOnChoseListener(OnChoseListener onChoseLisener) {
        choiceListener = onChoseLisener;
    }

    void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_bottom_date, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        setBackgroundAlpha(0.5f);
        // Four slots per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new StartTimeAdapter(R.layout.item_start_time, dates);
        adapter.setOnItemClickListener(new DateItemClickListener(this));

        recyclerview.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        if(!confirmed){
            // An empty list is left alone; otherwise, when the popup closes without OK, the
            // caller's list gets back the contents it had at construction.
            if(dates!=null&&dates.size()>0){
                 dates.clear();
                dates.addAll(originalDates);
            }
        }
        super.dismiss();
        // Restores the opacity set at construction; outside taps and the back key also reach this
        // method.
        setBackgroundAlpha(1f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        AppLogger.debug("lysbackgroundAlpaha");
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public interface OnChoseListener {
        public void onChose(int index);
    }
}
