// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview), not served: up to three linked
// wheels (the second and third follow the item chosen on the wheel before).
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker");
        wheel1 = addWheel(null, options.cyclic1);
        wheel2 = addWheel(null, options.cyclic2);
        wheel3 = addWheel(null, options.cyclic3);
        wheel1.setOnItemSelectedListener(index -> follow2());
        wheel2.setOnItemSelectedListener(index -> follow3());
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options2 = options2Items;
        options3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        follow2();
    }

    private void follow2() {
        if (options2 != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(options2.get(wheel1.getCurrentItem())));
        }
        follow3();
    }

    private void follow3() {
        if (options3 != null) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(options3.get(wheel1.getCurrentItem()).get(wheel2.getCurrentItem())));
        }
    }

    /** Hands the positions on the wheels to the listener. */
    public void returnData() {
        // The view is always null here; the library passes the confirm button that was clicked.
        options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), null);
    }
}
