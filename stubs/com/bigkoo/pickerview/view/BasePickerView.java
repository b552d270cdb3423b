// Stands in for Android-PickerView (com.bigkoo.pickerview), not served: shows the picker's layout
// at the bottom of the activity's content (or the decor view given), over a dimmed backdrop that
// dismisses it when tapped; the wheels go into the layout's container (id timepicker /
// optionspicker) or, when it has none, below the layout.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.lib.WheelView;

public class BasePickerView {
    protected final PickerOptions options;
    private final FrameLayout rootView;
    private final ViewGroup wheels;

    protected BasePickerView(PickerOptions options, String containerId) {
        this.options = options;
        rootView = new FrameLayout(options.context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
        ViewGroup content = (ViewGroup) LayoutInflater.from(options.context).inflate(options.layoutRes, rootView, false);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        int id = options.context.getResources().getIdentifier(containerId, "id", options.context.getPackageName());
        ViewGroup container = id == 0 ? null : content.findViewById(id);
        if (container == null) {
            container = new LinearLayout(options.context);
            content.addView(container, -1, -2);
        }
        container.removeAllViews();
        wheels = container;
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
    }

    protected WheelView addWheel(String label, boolean cyclic) {
        WheelView wheel = new WheelView(options.context);
        wheel.setTextSize(options.textSizeContent);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setDividerColor(options.dividerColor);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLabel(label);
        wheel.isCenterLabel(options.isCenterLabel);
        wheel.setCyclic(cyclic);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, -2, 1));
        return wheel;
    }

    /**
     * Adds the view at once, with no enter animation, unlike the library, which animates the
     * picker in.
     */
    public void show() {
        if (rootView.getParent() == null) {
            ViewGroup decor = options.decorView != null ? options.decorView
                    : ((Activity) options.context).findViewById(android.R.id.content);
            decor.addView(rootView);
        }
    }

    /**
     * Removes the view at once; the library first plays its exit animation.
     */
    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
