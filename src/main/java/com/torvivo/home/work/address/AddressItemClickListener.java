/*
 * Handles a tap on one row of the address picker. It records the tapped entry as the dialog's
 * selected address, makes it the only entry flagged as selected, refreshes the list, reports the
 * choice to the dialog's listener and closes the dialog.
 */
package com.torvivo.home.work.address;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivo.home.login.bean.AddressBean;

class AddressItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final AddressSelectDialog dialog;

    AddressItemClickListener(AddressSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.dialog.selectedAddress = (AddressBean) this.dialog.addresses.get(position);
        // The exit branch runs only once i passes the last index, so the refresh, callback and
        // dismiss come after every flag is set; for example, three entries tapped at position 1
        // end up flagged 0, 1, 0.
        for (int i = 0; ; i++) {
            if (i >= this.dialog.addresses.size()) {
                adapter.notifyDataSetChanged();
                this.dialog.listener.onAddressSelected(this.dialog.selectedAddress);
                this.dialog.dismiss();
                return;
            }
            if (i == position) {
                ((AddressBean) this.dialog.addresses.get(i)).setSelect(1);
            } else {
                ((AddressBean) this.dialog.addresses.get(i)).setSelect(0);
            }
        }

    }
}
