/*
 * Bottom-anchored picker that lists caller-supplied addresses and lets the user choose one, start
 * adding a new one, or cancel. The constructor stores the context, list and callback. onCreate
 * then inflates the layout, sizes the window and wires the adapter and the two controls. The
 * package's listener classes work directly on the dialog's package-private fields: the row
 * listener writes selectedAddress, flags the list entries and calls listener, and the add listener
 * launches from context.
 */
package com.torvivo.home.work.address;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivo.home.R;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.work.adapter3.AddressAdapter;

import java.util.List;

public class AddressSelectDialog extends Dialog {
    AddressAdapter adapter;
    Context context;
    List<AddressBean> addresses;
    OnAddressSelectListener listener;
    AddressBean selectedAddress;

    /**
     * The callback must be non-null, because every row tap calls it without a check.
     */
    public AddressSelectDialog(@NonNull Context context, List<AddressBean> addresses, OnAddressSelectListener listener) {
        super(context, R.style.editTextDialog);
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_select_address, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // -2 and -1 are WindowManager.LayoutParams.WRAP_CONTENT and MATCH_PARENT, so the sheet
        // spans the full width and is only as tall as its content.
        layoutParams.height = -2;
        layoutParams.width = -1;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.pop_anim_style);
        // The edited height, width and gravity are applied to the window through this call.
        window.setAttributes(layoutParams);
        setCancelable(true);
        ImageView cancelImageView = (ImageView) view.findViewById(R.id.cancel);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvWashCarStore);
        TextView addTextView = (TextView) view.findViewById(R.id.add_address_tv);
        this.adapter = new AddressAdapter(this.context, R.layout.item_address_select, this.addresses);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(this.adapter);
        // Row taps go to the package's item listener, which sets the selection, reports it through
        // listener and dismisses this dialog.
        this.adapter.setOnItemClickListener(new AddressItemClickListener(this));
        cancelImageView.setOnClickListener(v -> dismiss());
        addTextView.setOnClickListener(new AddAddressClickListener(this));
    }

    /**
     * Callback through which the chosen address leaves the dialog; it is called once per row tap,
     * just before the dialog dismisses itself.
     */
    public static abstract interface OnAddressSelectListener {
        public abstract void onAddressSelected(AddressBean addressBean);
    }
}
