/*
 * A LinearSnapHelper whose settling correction can be switched off through the public disabled
 * flag.
 */
package com.torvivo.home.work.expertsitting.util;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ToggleSnapHelper extends LinearSnapHelper {

    public boolean disabled =false;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if(disabled){
            // A zero distance means no snap scroll on either axis.
            return new int[]{0,0};
        }else{
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
    }
}
