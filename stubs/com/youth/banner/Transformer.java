// Stands in for Banner 1.4 (youth5201314, not served by the registry): the page animation the app uses.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> ZoomOutSlide = ZoomOutSlideTransformer.class;

    public static class ZoomOutSlideTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // Pages more than one page away keep their last transform here, whereas Banner's base
            // transformer resets them first.
            if (position < -1 || position > 1) return;
            float height = view.getHeight(), width = view.getWidth();
            float scale = Math.max(0.85f, 1 - Math.abs(position));
            float vertMargin = height * (1 - scale) / 2, horzMargin = width * (1 - scale) / 2;
            view.setPivotX(width / 2);
            view.setPivotY(height / 2);
            view.setTranslationX(position < 0 ? horzMargin - vertMargin / 2 : -horzMargin + vertMargin / 2);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setAlpha(0.5f + (scale - 0.85f) / 0.15f * 0.5f);
        }
    }
}
