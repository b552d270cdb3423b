/*
 * Opens the present-get screen from the present screen when its view is clicked.
 */
package com.torvivo.home.present.activity;

import android.content.Intent;
import android.view.View;

/**
 * A plain listener with no debouncing, so a fast double tap can start the screen twice.
 */
class PresentToGetClickListener implements View.OnClickListener {
            final PresentActivity activity;

            PresentToGetClickListener(PresentActivity activity) {
                    this.activity = activity;
                }

            @Override
            public void onClick(View view) {
                Intent i=new Intent(activity,PresentGetActivity.class);
                 activity.startActivity(i);
            }
  }
