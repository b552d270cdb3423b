// Stands in for AndroidPdfViewer 3.x (com.github.barteksc.pdfviewer), not served (and its pdfium
// renderer is native): renders every page with android.graphics.pdf.PdfRenderer into a scrolling
// list of images; a file that can't be rendered is logged, as the real view does without an error
// listener. Swipe, double-tap zoom, annotations, antialiasing, auto spacing, fit-each-page,
// snap, fling and password are accepted and have no effect here.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;

public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void load(Configurator c) {
        removeAllViews();
        boolean horizontal = c.swipeHorizontal;
        FrameLayout scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(pages);
        addView(scroller, -1, -1);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Before layout the display size is used, unlike AndroidPdfViewer, which waits for the
        // view to get a size before loading.
        int width = getWidth() > 0 ? getWidth() : dm.widthPixels;
        int height = getHeight() > 0 ? getHeight() : dm.heightPixels;
        // Every page is rendered here on the calling thread, unlike AndroidPdfViewer, which
        // decodes in the background and draws pages as they come into view.
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    float sw = (float) width / page.getWidth();
                    float sh = (float) height / page.getHeight();
                    float scale = c.pageFitPolicy == FitPolicy.WIDTH ? sw : c.pageFitPolicy == FitPolicy.HEIGHT ? sh : Math.min(sw, sh);
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(page.getWidth() * scale)),
                            Math.max(1, Math.round(page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setImageBitmap(bitmap);
                    if (c.nightMode) {
                        image.setColorFilter(new ColorMatrixColorFilter(new float[]{
                                -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}));
                    }
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
                    int gap = i == 0 ? 0 : Math.round(c.spacing * dm.density);
                    lp.setMargins(horizontal ? gap : 0, horizontal ? 0 : gap, 0, 0);
                    pages.addView(image, lp);
                }
            }
        } catch (Throwable t) {
            Log.e("PDFView", "load pdf error", t);
        }
        ScrollHandle handle = c.scrollHandle;
        if (handle != null) {
            handle.setupLayout(this);
            scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> handle.setPageNum(pageAt(pages, horizontal ? x : y, horizontal) + 1));
        }
        scroller.post(() -> {
            if (c.defaultPage < pages.getChildCount()) {
                scroller.scrollTo(horizontal ? pages.getChildAt(c.defaultPage).getLeft() : 0,
                        horizontal ? 0 : pages.getChildAt(c.defaultPage).getTop());
            }
            if (handle != null) {
                handle.setPageNum(pageAt(pages, horizontal ? scroller.getScrollX() : scroller.getScrollY(), horizontal) + 1);
            }
        });
    }

    private static int pageAt(ViewGroup pages, int offset, boolean horizontal) {
        int page = 0;
        while (page + 1 < pages.getChildCount()
                && (horizontal ? pages.getChildAt(page + 1).getLeft() : pages.getChildAt(page + 1).getTop()) <= offset) {
            page++;
        }
        return page;
    }

    public class Configurator {
        private final File file;
        private boolean swipeHorizontal;
        private int defaultPage;
        private int spacing;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private boolean nightMode;
        private ScrollHandle scrollHandle;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
