package com.torvivo.home.new_wash_car.activity;

import android.content.Intent;
import android.view.View;

import com.torvivo.home.car.CarSpecsActivity;

/**
 * "Complete the car" in the tip: opens the car choice, whose result comes back as request 1.
 */
class CompleteCarInfoDialogListener implements View.OnClickListener {

    final WashCarListActivity activity;

    CompleteCarInfoDialogListener(WashCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.carInfoDialog != null) {
            activity.carInfoDialog.dismiss();
        }
        Intent intent = new Intent(activity, CarSpecsActivity.class);
        intent.putExtra("type", "CHOICE");
        activity.startActivityForResult(intent, 1);
    }
}
