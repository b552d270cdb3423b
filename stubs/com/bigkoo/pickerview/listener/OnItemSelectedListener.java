// Stands in for Android-PickerView 3.x (com.bigkoo.pickerview), not served: a wheel settled on an item.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
