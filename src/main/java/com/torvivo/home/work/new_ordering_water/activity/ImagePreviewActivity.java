/*
 * Shows a list of pictures full screen in a pager built in code, each page an ImageView filled by
 * Glide, starting at a given index; tapping any picture closes the screen. Of the keys below,
 * onCreate reads only PHOTO_INFO and SHOW_INDEX.
 */
package com.torvivo.home.work.new_ordering_water.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.work.expertsitting.bean.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of an evaluation's pictures (PHOTO_INFO, a list of UserViewInfo), paged
 * sideways from SHOW_INDEX; a tap closes it. The other extras tune the original's zoom view
 * (floating buttons, first scale, scale type, animation length) and are read as given.
 */
public class ImagePreviewActivity extends BaseActivity {
    /**
     * Public intent key names; onCreate here does not read this one or the three after it.
     */
    public static final String FAB_MODE = "fab_mode";
    public static final String MINIMUM_SCALE = "minimum_scale";
    public static final String SCALE_TYPE = "scale_type";
    public static final String DURATION = "duration";
    public static final String SHOW_INDEX = "show_index";
    public static final String PHOTO_INFO = "photo_info";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing list becomes empty, giving a pager with no pages instead of a null list in
        // getCount.
        List<UserViewInfo> photos = getIntent().getParcelableArrayListExtra(PHOTO_INFO);
        if (photos == null) {
            photos = new ArrayList<>();
        }
        // Copied into a final local so the anonymous adapter can capture it.
        final List<UserViewInfo> shown = photos;
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(0xFF000000);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its ImageView itself, so the object instantiateItem returns is the
                // view compared here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on any page finishes the activity.
                image.setOnClickListener(v -> finish());
                // Glide is tied to this activity, so its loads follow the activity's lifecycle.
                Glide.with(ImagePreviewActivity.this).load(shown.get(position).getUrl()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Views are not reused: a page scrolled away is removed and a new ImageView is
                // made if it comes back.
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        int index = getIntent().getIntExtra(SHOW_INDEX, 0);
        // An index out of range, such as 5 with three photos, is ignored and the pager stays on
        // the first page.
        if (index >= 0 && index < shown.size()) {
            pager.setCurrentItem(index);
        }
    }
}
