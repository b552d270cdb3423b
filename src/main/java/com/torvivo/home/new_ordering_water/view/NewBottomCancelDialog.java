/*
 * Shows a full-width dialog at the bottom of the screen that lists cancel reasons in a
 * RecyclerView and reports which one is checked. onCreate calls initViews, which fills list,
 * inflates and binds the views, sizes the window and hands list to a ReasonAdapter. A click on
 * tvSure asks findCheckedIndex for the first checked row. If there is one, its index and content
 * go to the OnReasonSelectListener before the dialog dismisses; a null listener is skipped.
 */
package com.torvivo.home.new_ordering_water.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.ui.adapter.ReasonAdapter;
import com.torvivo.home.work.expertsitting.bean.PopcancelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部取消弹窗
 */

public class NewBottomCancelDialog extends Dialog{
    @BindView(2131297074)
    RecyclerView recyclerview;
    @BindView(2131297779)
    TextView tvSure;
    private Activity activity;
    private List<PopcancelBean> list;
    private String pid;
    ReasonAdapter adapter;
    /**
     * Holds -1 until a tvSure click finds a checked row; -1 is also what findCheckedIndex returns
     * when nothing is checked.
     */
    private int selectIndex = -1; //选中的position值
    private OnReasonSelectListener onSelectListener;


    /**
     * list starts empty; initViews adds the rows later, when the dialog is created.
     */
    public NewBottomCancelDialog(Activity activity) {
        super(activity, 2131755250);
        this.activity = activity;
        this.list = new ArrayList<>();
    }

    /**
     * pid is only compared with "1" in initViews; a null pid takes the else branch because
     * "1".equals(null) is false.
     */
    public NewBottomCancelDialog(Activity activity, String pid) {
        super(activity, 2131755250);
        this.activity = activity;
        this.pid = pid;
        this.list = new ArrayList<>();
    }

    /**
     * 监听事件
     *
     */
    public interface OnReasonSelectListener {
        /**
         * index is the row's position in list, and reason is that row's content.
         */
        void onReasonSelected(int index, String reason);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * 设置监听
     */
    public void setOnReasonSelectListener(OnReasonSelectListener listener) {
        this.onSelectListener = listener;
    }

    /**
     * list is never cleared, so running this a second time would append the four reasons again.
     */
    void initViews(){
        list.add(new PopcancelBean("想更换服务门店",false));
        list.add(new PopcancelBean("临时有事，不能到店",false));
        if ("1".equals(pid)) {
            list.add(new PopcancelBean("",false));
        } else{
            list.add(new PopcancelBean("",false));
        }
        list.add(new PopcancelBean("",false));

        View view = LayoutInflater.from(activity).inflate(R.mipmap.setting_icon, null);
        setContentView(view);
        ButterKnife.bind(this,view);
        // The window is widened to the full screen width and pinned to the bottom edge, and its
        // height follows the content.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(2131755618);  //添加动画
        dialogWindow.setAttributes(lp);
        setCancelable(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // Row clicks go to a ReasonClickListener built with this dialog. findCheckedIndex later
        // reads the check flags through adapter.getData().
        adapter = new ReasonAdapter(2131493121,list);
        adapter.setOnItemClickListener(new ReasonClickListener(this));
        recyclerview.setAdapter(adapter);
    }

    @OnClick({2131297524, 2131297779})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131297524:
                dismiss();
                break;
            case 2131297779:
                // With no checked row the method shows a toast and returns without dismissing, so
                // the user can still pick a reason.
                selectIndex = findCheckedIndex();

                if (selectIndex == -1) {
                    ToastHelper.INSTANCE.show(activity,"");
                    return;
                }

                //选中的position值
                if (onSelectListener != null) {
                    // The content is read from list at an index found in the adapter's data, so
                    // both must keep the same order.
                    onSelectListener.onReasonSelected(selectIndex, list.get(selectIndex).getContent());
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns the position of the first bean whose check flag is set, or -1 if none is set.
     * indexOf matches by equals, so if beans compare equal by value, an earlier equal bean's
     * position would be returned.
     */
    int findCheckedIndex() {
        List<PopcancelBean> beans = adapter.getData();
        for (PopcancelBean bean : beans) {
            if (bean.isCheck()) {
                return beans.indexOf(bean);
            }
        }
        return -1;
    }
}
