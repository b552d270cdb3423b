/*
 * Opens a full-screen ViewPager whose pages load through the static PageLoader that open() stores;
 * the count and flags passed in the intent set the bottom indicator, the loading spinner and the
 * tap or drag exit.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.previewlibrary.loader.MySimpleTarget;

// Stands in for ZoomPreviewPicture's preview screen: full-screen pages of images that swipe, with
// a page indicator. The Mango and PhotoPreview stand-ins open it too, each with its own
// PageLoader (open() and PageLoader are the stand-in's own, not the library's).
public class GPreviewActivity extends FragmentActivity {
    public static final int TAP_EXIT = 1, DRAG_EXIT = 2, DOTS = 4, LOADING = 8;

    /** Loads page {@code position} into {@code view} and tells {@code target} when it is in. */
    public interface PageLoader {
        void load(Fragment page, int position, ImageView view, MySimpleTarget target);

        default void onPageSelected(int position) {
        }

        default void onStop(Fragment page) {
        }

        default void onClose(Context context) {
        }
    }

    static PageLoader pageLoader;
    private int count;
    private int flags;
    private TextView indicator;

    /** Shows {@code count} pages from {@code index}; {@code flags} are TAP_EXIT, DRAG_EXIT, DOTS, LOADING. */
    public static void open(Context context, PageLoader loader, int count, int index, int flags, long fadeInMillis) {
        pageLoader = loader;
        Intent intent = new Intent(context, GPreviewActivity.class).putExtra("count", count)
                .putExtra("index", index).putExtra("flags", flags).putExtra("fadeIn", fadeInMillis);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pageLoader == null) { // the process was restarted, the pages are gone
            finish();
            return;
        }
        count = getIntent().getIntExtra("count", 0);
        flags = getIntent().getIntExtra("flags", 0);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(android.R.id.list);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public Fragment getItem(int position) {
                Page page = new Page();
                Bundle args = new Bundle();
                args.putInt("position", position);
                page.setArguments(args);
                return page;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
                pageLoader.onPageSelected(position);
            }
        });
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(0, 0, 0, 48);
        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        int index = getIntent().getIntExtra("index", 0);
        pager.setCurrentItem(index);
        showIndicator(index);
        root.setAlpha(0f);
        // Pages fade in here, unlike ZoomPreviewPicture, which grows the image out of its
        // thumbnail.
        root.animate().alpha(1f).setDuration(getIntent().getLongExtra("fadeIn", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && pageLoader != null) {
            pageLoader.onClose(getApplicationContext());
        }
    }

    private void showIndicator(int position) {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < count; i++) {
            dots.append(i == position ? '●' : '○');
        }
        indicator.setText(count < 2 ? "" : (flags & DOTS) != 0 ? dots : (position + 1) + "/" + count);
    }

    /** A tap (TAP_EXIT) or a drag down by a quarter of the page (DRAG_EXIT) closes the screen. */
    private View.OnTouchListener exitGesture() {
        final int slop = ViewConfiguration.get(this).getScaledTouchSlop();
        return new View.OnTouchListener() {
            float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float dy = event.getRawY() - downY;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        v.setTranslationY((flags & DRAG_EXIT) != 0 ? Math.max(0, dy) : 0);
                        break;
                    case MotionEvent.ACTION_UP:
                        if ((flags & DRAG_EXIT) != 0 && dy > v.getHeight() / 4f
                                || (flags & TAP_EXIT) != 0 && Math.abs(dy) < slop) {
                            finish();
                        }
                        // fall through
                    case MotionEvent.ACTION_CANCEL:
                        v.setTranslationY(0);
                        break;
                }
                return true;
            }
        };
    }

    /** One page: the image, with a progress bar until it is in (LOADING). */
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            GPreviewActivity host = (GPreviewActivity) getActivity();
            FrameLayout frame = new FrameLayout(host);
            // A plain ImageView, so pages can't be pinch-zoomed as in ZoomPreviewPicture.
            final ImageView image = new ImageView(host);
            final ProgressBar loading = new ProgressBar(host);
            frame.addView(image);
            frame.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loading.setVisibility((host.flags & LOADING) != 0 ? View.VISIBLE : View.GONE);
            image.setOnTouchListener(host.exitGesture());
            pageLoader.load(this, getArguments().getInt("position"), image, new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    loading.setVisibility(View.GONE);
                    image.setImageDrawable(errorDrawable);
                }
            });
            return frame;
        }

        @Override
        public void onStop() {
            super.onStop();
            pageLoader.onStop(this);
        }
    }
}
