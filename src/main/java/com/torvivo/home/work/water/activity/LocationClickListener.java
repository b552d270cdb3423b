/*
 * Click handler for WaterCardSActivity that opens LocationSelectActivity with
 * startActivityForResult. The chosen result comes back to that activity's onActivityResult under
 * request code 101, so both places must use the same number.
 */
package com.torvivo.home.work.water.activity;

import android.content.Intent;
import android.view.View;

import com.torvivo.home.base.location.activity.LocationSelectActivity;

class LocationClickListener implements View.OnClickListener {
    final WaterCardSActivity activity;

    LocationClickListener(WaterCardSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intentLoc = new Intent(activity, LocationSelectActivity.class);
        activity.startActivityForResult(intentLoc, 101);
    }

}
