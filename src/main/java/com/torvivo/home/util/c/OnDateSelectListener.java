/*
 * Callback that receives the date chosen in a picker, together with the view involved.
 */
package com.torvivo.home.util.c;

import android.view.View;

import java.util.Date;

public interface OnDateSelectListener {
    void onDateSelect(Date date, View view);
}
