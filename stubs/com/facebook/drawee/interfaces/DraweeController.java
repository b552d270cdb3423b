package com.facebook.drawee.interfaces;

import android.widget.ImageView;

// Stands in for Fresco 1.13's DraweeController (Fresco's pipeline is native code; Glide loads).
public interface DraweeController {
    /** Loads this controller's image into the view it is set on (Fresco attaches to a hierarchy). */
    void onAttach(ImageView view);
}
