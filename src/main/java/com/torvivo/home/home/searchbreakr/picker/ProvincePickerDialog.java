/*
 * A bottom sheet dialog that lists provinces from TrafficCodeBean and returns the chosen one.
 * onCreate inflates the layout, makes the window full width with wrapped height at the bottom, and
 * backs a RecyclerView with a ProvinceAdapter on the constructor's list. Taps go to
 * ProvinceItemClickListener, which writes the package-visible selected field and the items' select
 * flags. OK passes selected to the listener and dismisses the dialog, while Cancel only dismisses
 * it.
 */
package com.torvivo.home.home.searchbreakr.picker;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvivo.home.R;
import com.torvivo.home.work.searchbreak.bean.TrafficCodeBean;

import java.util.List;

public class ProvincePickerDialog extends Dialog {
    Context context;
    /**
     * Held by reference, so the select flags changed here remain on the caller's objects for later
     * uses of the same list.
     */
    List<TrafficCodeBean.DataBean> items;
    /**
     * Null until the first tap; a flag that was already set when the list came in does not fill
     * this field.
     */
    TrafficCodeBean.DataBean selected;
    ProvinceAdapter adapter;

    public interface OnProvinceSelectListener{
        void onSelect(TrafficCodeBean.DataBean province);
    }

    OnProvinceSelectListener listener;

    /**
     * The listener is stored as given and called on OK without a null check.
     */
    public ProvincePickerDialog(@NonNull Context context,List<TrafficCodeBean.DataBean> items,OnProvinceSelectListener listener) {
        super(context, R.style.MyDialog);
        this.context=context;
        this.items=items;
        this.listener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_province_picker, null);
        setContentView(view);

        Window window = getWindow();

        // Changes to the attributes take effect only once they are passed back through
        // setAttributes below.
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.ManorDialogAnimation);
        window.setAttributes(params);
        setCancelable(true);


        TextView tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        RecyclerView rcView = (RecyclerView) view.findViewById(R.id.rcview);


        adapter = new ProvinceAdapter(context,R.layout.item_dialog_datapicker, items);
        rcView.setLayoutManager(new LinearLayoutManager(context));
        rcView.setAdapter(adapter);

        // The listener gets the dialog itself so it can reach items and selected directly.
        adapter.setOnItemClickListener(new ProvinceItemClickListener(this));
        tvCancle.setOnClickListener(v -> dismiss());
        // Without a prior tap, onSelect gets null, so the listener must accept a null province.
        tvOk.setOnClickListener(v -> {
            listener.onSelect(selected);
            dismiss();
        });
    }
}
