/*
 * Draws the scanner overlay: a mask around the scan frame, and inside the frame either a still
 * preview bitmap or a pulsing laser border with fading result dots. Nothing appears until setFrame
 * supplies a frame. While no bitmap is set, onDraw schedules itself again every 100 ms, which
 * drives the laser pulse and the dot fade. Setting a bitmap stops that loop and switches the mask
 * to a second color.
 */
package com.torvivo.home.util.scan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import com.torvivo.home.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ScannerView extends View {
    private final Paint laserPaint;
    private final Paint dotPaint;
    private Rect frame;
    private final int maskColor;
    private final int bitmapMaskColor;
    private final Paint maskPaint;
    private final Paint textPaint;
    private Rect framePreview;
    private Bitmap previewBitmap;
    /**
     * Maps each reported point to the time it was added; adding an equal point again replaces its
     * time. Entries 500 ms or older are removed while drawing.
     */
    private final Map<ResultPoint, Long> resultPoints = new HashMap<ResultPoint, Long>(16);

    // This constructor is used when the class is built from an XML resource.
    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        bitmapMaskColor = resources.getColor(R.color.collect_result_view);
        int laserColor = resources.getColor(R.color.viewfinder_laser);
        int resultPointColor = resources.getColor(R.color.possible_result_points);

        maskPaint = new Paint();
        maskPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DisplayUtil.spToPx(context,16));

        // 3 dp is the stroke width for both the laser border and the result dots.
        int DOT_SIZE = DisplayUtil.dpToPx(context, 3);
        laserPaint = new Paint();
        laserPaint.setColor(laserColor);
        laserPaint.setStrokeWidth(DOT_SIZE);
        laserPaint.setStyle(Paint.Style.STROKE);

        dotPaint = new Paint();
        dotPaint.setColor(resultPointColor);
        dotPaint.setAlpha(160);
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeWidth(DOT_SIZE);
        dotPaint.setAntiAlias(true);
    }

    /**
     * Sets the scanning frame and triggers a redraw.
     *
     * @param frame        The scanning rectangle in view coordinates.
     * @param framePreview The scanning rectangle in preview coordinates.
     */
    public void setFrame(Rect frame, Rect framePreview) {
        this.frame = frame;
        this.framePreview = framePreview;
        invalidate();
    }

    public void setPreviewBitmap(Bitmap previewBitmap) {
        this.previewBitmap = previewBitmap;
        invalidate();
    }

    public void addResultPoint(ResultPoint point) {
        resultPoints.put(point, System.currentTimeMillis());
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (frame == null) {
            return;
        }

        long currentTime = System.currentTimeMillis();

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        float scaleX;
        float scaleY;

        // The four mask rectangles below cover everything outside the frame; the +1 offsets leave
        // the frame's right column and bottom row unmasked.
        maskPaint.setColor(previewBitmap != null ? bitmapMaskColor : maskColor);

        // draw mask
        // top
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        // -left
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        // -right
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);
        // -bottom
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);

        Rect frameRect = new Rect();

        // With a bitmap, it is stretched into the frame, and neither the laser nor the dots are
        // drawn, nor is a redraw scheduled.
        if (previewBitmap != null) {
            // draw true preview
            canvas.drawBitmap(previewBitmap, null, frame, maskPaint);
        } else {
            // laser
            boolean laserMiddle = currentTime / 600 % 2 == 0;
            // Alpha alternates every 600 ms: even periods of the clock use 160 and odd ones 255.
            laserPaint.setAlpha(laserMiddle ? 160 : 255);
            canvas.drawRect(frame, laserPaint);
            frameRect = frame;

            int frameLeft = frameRect.left;
            int frameTop = frameRect.top;
            // Result points are taken as offsets within framePreview and scaled into the frame;
            // for example, a 576 px preview rect shown in an 864 px frame gives a scale of 1.5.
            scaleX = frame.width() / (float) framePreview.width();
            scaleY = frame.height() / (float) framePreview.height();

            Iterator<Map.Entry<ResultPoint, Long>> iterator = resultPoints.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<ResultPoint, Long> entry = iterator.next();
                ResultPoint point = entry.getKey();
                long duration = currentTime - entry.getValue();

                if (duration < 500) {
                    // The dot fades linearly over 500 ms; at 250 ms the alpha is 250*256/500 =
                    // 128.
                    dotPaint.setAlpha((int) ((500 - duration) * 256 / 500));
                    canvas.drawPoint(
                            (int) (point.getX() * scaleX) + frameLeft,
                            (int) (point.getY() * scaleY) + frameTop,
                            dotPaint
                    );
                } else {
                    // Removing through the iterator lets the map shrink while it is being walked.
                    iterator.remove();
                }
            }

            // Keeps the view redrawing about every 100 ms while the laser is shown.
            postInvalidateDelayed(100);
        }
    }
}
