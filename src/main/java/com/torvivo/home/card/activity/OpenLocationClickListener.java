/*
 * When clicked in WashCardActivity, starts the base-package LocationSelectActivity for a result.
 * The chosen location returns to the activity's onActivityResult under request code 101, which
 * that handler must match.
 */
package com.torvivo.home.card.activity;

import android.content.Intent;
import android.view.View;

import com.torvivo.home.base.location.activity.LocationSelectActivity;

class OpenLocationClickListener implements View.OnClickListener {

    final WashCardActivity activity;

    OpenLocationClickListener(WashCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intentLoc = new Intent(activity, LocationSelectActivity.class);
        activity.startActivityForResult(intentLoc, 101);
    }
}
