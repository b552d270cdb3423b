// Stands in for BackgroundLibrary (noober, not served by the registry). The real inject() hooks
// the activity's LayoutInflater to build backgrounds from bl_* layout attributes; the app's
// layouts declare none here, so this stand-in leaves the inflater (and AppCompat's hook) alone.
package com.noober.background;

import android.content.Context;
import android.view.LayoutInflater;

public class BackgroundLibrary {
    public static LayoutInflater inject(Context context) {
        return LayoutInflater.from(context);
    }
}
