/*
 * Opens the car specs screen in its "CHOICE" mode for a result, so the chosen value comes back to
 * the submit activity under request code 2.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
import android.view.View;

import com.torvivo.home.car.CarSpecsActivity;

class OpenCarSpecsClickListener implements View.OnClickListener {
    private final SubmitExpersittingActivity activity;

    OpenCarSpecsClickListener(SubmitExpersittingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, CarSpecsActivity.class);
        intent.putExtra("type", "CHOICE");
        activity.startActivityForResult(intent, 2);
    }
}
