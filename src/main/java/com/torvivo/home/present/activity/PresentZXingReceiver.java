package com.torvivo.home.present.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

    /**
     * Reacts to a "present_get" broadcast while the present QR screen is showing. It opens the
     * result screen, passing on the gift number if there is one, a success flag and the gift name
     * from the QR screen's own launch intent, then closes the QR screen.
     */
    class PresentZXingReceiver extends BroadcastReceiver {
            final PresentZXingActivity activity;

        PresentZXingReceiver(PresentZXingActivity activity) {
                super();
                this.activity = activity;
            }

            @Override
            public void onReceive(Context context, Intent broadcast) {
                // Broadcasts with any other action are ignored.
                if (broadcast.getAction().equals("present_get")) {
                    Intent intent = new Intent(activity, PresentResultActivity.class);
                    boolean isSuccess = false;
                    String giftNumber = broadcast.getStringExtra("gift_number");
                    // Success requires the int extra "value" to be exactly 1; a missing extra
                    // reads as 0, so for example 0 or 2 give isSuccess false.
                    if (broadcast.getIntExtra("value", 0) == 1) {
                        isSuccess = true;
                    }
                    // A null gift number is left out, so the result screen sees no extra rather
                    // than a null value.
                    if (giftNumber != null) {
                        intent.putExtra("gift_number", giftNumber);
                    }
                    intent.putExtra("isSuccess", isSuccess);
                    // The gift name comes from the intent that started the QR screen, not from the
                    // broadcast.
                    intent.putExtra("gift_name", activity.getIntent().getStringExtra("gift_name"));
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        }
