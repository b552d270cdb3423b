/*
 * Opens the add-address screen from the address picker's add control, launching it with the
 * dialog's stored context and then closing the dialog.
 */
package com.torvivo.home.work.address;

import android.content.Intent;
import android.view.View;

import com.torvivo.home.login.AddAddressActivity;

class AddAddressClickListener implements View.OnClickListener {
    final AddressSelectDialog dialog;

    AddAddressClickListener(AddressSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.dialog.context, AddAddressActivity.class);
        this.dialog.context.startActivity(intent);
        // The dialog is closed only after the launch, so it is no longer showing when the user
        // comes back.
        this.dialog.dismiss();
    }
}
