/*
 * Displays a drawable centred in the view beneath a movable, resizable crop frame, and cuts the
 * framed pixels out as a bitmap. setCropDrawable stores the image and the requested frame size and
 * marks layout as pending. The next onDraw runs layoutImage to place the image and frame, then
 * draws the image, dims everything outside the frame, and draws the overlay. Touches pick a corner
 * or the interior through findHandle and then resize or move cropRect. Lifting the finger shifts
 * the frame back inside the view, and getCropImage copies out the area under cropRect.
 */
package com.torvivo.home.util.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    protected Context context;
    protected Drawable imageDrawable;
    protected CropOverlayDrawable cropOverlay;
    /**
     * Last pointer position in view pixels. Each move computes its delta from here and then
     * replaces it, so the frame follows the finger step by step.
     */
    private float lastTouchX = 0.0f;
    private float lastTouchY = 0.0f;
    /**
     * Touch states: start means a single pointer. Consecutive multi-pointer events advance the
     * state to drag and then zoom, and moves edit the frame only in start.
     */
    private final int modeStart = 1;
    private final int modeDrag = 2;
    private final int modeZoom = 3;
    private int touchState = modeStart;
    /**
     * Handle codes returned by findHandle. Only the four corners and inside change cropRect on a
     * move; outside and none leave it unchanged.
     */
    private final int handleTopLeft = 1;
    private final int handleTopRight = 2;
    private final int handleBottomLeft = 3;
    private final int handleBottomRight = 4;
    private final int handleInside = 5;
    private final int handleOutside = 6;//表示触摸点在裁剪框之外
    private final int handleNone = 7;
    public int handleMode = handleNone;
    protected float aspectRatio = 0;
    protected final float minSize = 5;
    protected final float minScale = 0.333333f;
    protected Rect imageRect = new Rect();//表示显示在ImageView上的图片的位置和大小
    protected Rect initImageRect = new Rect();//表示初始状态下图片的位置和大小
    protected Rect cropRect = new Rect();//表示当前裁剪范围的矩形
    /**
     * True until layoutImage has computed imageRect and cropRect for the current drawable.
     * setCropDrawable sets it again so the next draw recomputes both.
     */
    protected boolean needsLayout = true;
    private boolean touchInCrop = true;
    /**
     * Requested frame size in dp, converted to pixels in layoutImage.
     */
    private int cropWidth;
    private int cropHeight;

    public CropImageView(Context context) {
        super(context);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Switches to a software layer, the usual way to keep the DIFFERENCE clip used in onDraw
     * working where hardware acceleration does not support it. Exceptions from the call are
     * printed and ignored.
     */
    @SuppressLint("NewApi")
    private void init(Context context) {
        this.context = context;
        try {
            if (Build.VERSION.SDK_INT >= 11) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cropOverlay = new CropOverlayDrawable(context);
    }

    /**
     * The output size is treated as the frame size in dp, and its aspect ratio is kept when
     * layoutImage shrinks the frame to fit.
     */
    public void setCropDrawable(Drawable mDrawable, int outputWidth, int outputHeight) {
        this.imageDrawable = mDrawable;
        this.cropWidth = outputWidth;
        this.cropHeight = outputHeight;
        needsLayout = true;
        // 触发重新绘制
        invalidate();
    }

    /**
     * Consumes every event. The pointer-count block runs before the action switch, so each event
     * updates touchState first. When a gesture drops back to one pointer, the last position is
     * reset, so the next move does not jump by the distance between the fingers.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int cnt = event.getPointerCount();
        if (cnt > 1) {
            if (touchState == modeStart) {
                touchState = modeDrag;
            } else if (touchState == modeDrag) {
                touchState = modeZoom;
            }
        } else {
            if (touchState == modeDrag || touchState == modeZoom) {
                lastTouchX = event.getX();
                lastTouchY = event.getY();
            }
            touchState = modeStart;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                // findHandle tests the overlay bounds, which layoutImage copied from cropRect on
                // the last draw.
                handleMode = findHandle((int) lastTouchX, (int) lastTouchY);
                touchInCrop = cropRect.contains(
                        (int) event.getX(), (int) event.getY()
                );
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchState == modeZoom) {
                    break;
                }
                if (touchState != modeStart) {
                    break;
                }
                int dx = (int) (event.getX() - lastTouchX);
                int dy = (int) (event.getY() - lastTouchY);
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                if (dx == 0 && dy == 0) {
                    break;
                }
                // Kept so that a change leaving the frame narrower or shorter than minSize can be
                // undone.
                Rect previousRect = new Rect(cropRect);
                switch (handleMode) {
                    case handleTopLeft:
                        cropRect.set(
                                cropRect.left + dx,
                                cropRect.top + dy,
                                cropRect.right,
                                cropRect.bottom
                        );
                        break;
                    case handleTopRight:
                        cropRect.set(
                                cropRect.left,
                                cropRect.top + dy,
                                cropRect.right + dx,
                                cropRect.bottom
                        );
                        break;
                    case handleBottomLeft:
                        cropRect.set(
                                cropRect.left + dx,
                                cropRect.top,
                                cropRect.right,
                                cropRect.bottom + dy
                        );
                        break;
                    case handleBottomRight:
                        cropRect.set(
                                cropRect.left,
                                cropRect.top,
                                cropRect.right + dx,
                                cropRect.bottom + dy
                        );
                        break;
                    case handleInside:
                        if (touchInCrop) {
                            this.cropRect.offset(dx, dy);
                        }
                        break;
                }
                // sort swaps edges when a corner is dragged past the opposite one, so width and
                // height stay non-negative; for example, left 500 and right 480 become left 480
                // and right 500.
                cropRect.sort();
                if (cropRect.width() < minSize || cropRect.height() < minSize) {
                    cropRect.set(previousRect);
                }
                // 更新视图
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // The frame may leave the view during a move; it is only pushed back inside on
                // release.
                clampCropRect();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                handleMode = handleNone;
                break;
        }
        return true;
    }

    /**
     * Checks the corners in the order top-left, top-right, bottom-left, bottom-right, then the
     * interior, so the first matching square wins where corner squares overlap on a small frame.
     */
    public int findHandle(int x, int y) {
        if (cropOverlay.getBounds().left <= x
                && x < (cropOverlay.getBounds().left + cropOverlay.getCornerSize())
                && cropOverlay.getBounds().top <= y
                && y < (cropOverlay.getBounds().top + cropOverlay.getCornerSizePx())) {
            return handleTopLeft;
        } else if (
                (cropOverlay.getBounds().right - cropOverlay.getCornerSize()) <= x
                        && x < cropOverlay.getBounds().right
                        && cropOverlay.getBounds().top <= y
                        && y < (cropOverlay.getBounds().top + cropOverlay.getCornerSizePx())) {
            return handleTopRight;
        } else if (
                cropOverlay.getBounds().left <= x
                        && x < (cropOverlay.getBounds().left + cropOverlay.getCornerSize())
                        && (cropOverlay.getBounds().bottom - cropOverlay.getCornerSizePx()) <= y
                        && y < cropOverlay.getBounds().bottom) {
            return handleBottomLeft;
        } else if (
                (cropOverlay.getBounds().right - cropOverlay.getCornerSize()) <= x
                        && x < cropOverlay.getBounds().right
                        && (cropOverlay.getBounds().bottom - cropOverlay.getCornerSizePx()) <= y
                        && y < cropOverlay.getBounds().bottom) {
            return handleBottomRight;
        } else if (
                cropOverlay.getBounds().contains(x, y)
        ) {
            return handleInside;
        }
        return handleOutside;
    }

    /**
     * Skips drawing when there is no drawable or one side is zero, which also keeps layoutImage
     * from computing an aspect ratio from a zero side. The drawing order is the image, then the
     * dim layer, then the overlay on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (imageDrawable == null) {
            return;
        } else if (imageDrawable.getIntrinsicWidth() == 0 || imageDrawable.getIntrinsicHeight() == 0) {
            return;
        }
        layoutImage();
        imageDrawable.draw(canvas);
        // 背景变暗
        canvas.save();
        // The DIFFERENCE clip limits the translucent fill to the area outside the frame, and save
        // and restore drop that clip before the overlay is drawn.
        canvas.clipRect(cropRect, Region.Op.DIFFERENCE);
        canvas.drawColor(Color.parseColor("#a0000000"));
        canvas.restore();
        cropOverlay.draw(canvas);
    }

    //imageRect 是图像显示的矩形，cropRect 是裁剪框的矩形，它们的值都是基于 ImageView 的坐标系。
    protected void layoutImage() {
        // Example on a 1080x1920 view at density 3 with a 1000x750 drawable: fitWidth = min(1080,
        // 3000) = 1080 and fitHeight = 1080 / 1.333 = 810, giving imageRect (0, 555, 1080, 1365).
        // A 720x720 frame is 2160 px, capped to 1080x1080 and centred at (0, 420, 1080, 1500).
        if (needsLayout) {
            //计算图片的宽高比
            aspectRatio = (float) imageDrawable.getIntrinsicWidth() / imageDrawable.getIntrinsicHeight();
            //获取设备屏幕的像素密度（density）
            float scale = context.getResources().getDisplayMetrics().density;//获取 Context 的资源对象，然后使用资源对象获取显示度量信息。这些度量信息通常包括屏幕的分辨率、像素密度等信息。
            //获取图片的宽度，按像素密度换算为像素，且不超过视图宽度
            int fitWidth = Math.min(this.getWidth(), (int) (imageDrawable.getIntrinsicWidth() * scale + 0.5f));//0.5f 是为了实现四舍五入。
            int fitHeight = (int) (fitWidth / aspectRatio);
            //计算图像在视图中的位置。left 和 top 是左上角坐标，right 和 bottom 是右下角坐标。
            int left = (this.getWidth() - fitWidth) / 2;
            int top = (this.getHeight() - fitHeight) / 2;
            int right = left + fitWidth;
            int bottom = top + fitHeight;
            imageRect.set(left, top, right, bottom);//该属性存储了基于 ImageView 坐标系的图像在视图中的位置和大小信息。
            this.initImageRect.set(imageRect);//保存了图片在初始状态下（裁剪前）的位置和大小信息。

            int floatWidth = dpToPx(context, (float) cropWidth);
            int floatHeight = dpToPx(context, (float) cropHeight);
            // Each cap rescales the other side with the requested aspect, so the frame stays
            // proportional; integer division truncates the result.
            if (floatWidth > getWidth()) {
                floatWidth = getWidth();
                floatHeight = cropHeight * floatWidth / cropWidth;
            }
            if (floatHeight > getHeight()) {
                floatHeight = getHeight();
                floatWidth = cropWidth * floatHeight / cropHeight;
            }
            int floatLeft = (this.getWidth() - floatWidth) / 2;
            int floatTop = (this.getHeight() - floatHeight) / 2;
            this.cropRect.set(floatLeft, floatTop, floatLeft + floatWidth, floatTop + floatHeight);
            needsLayout = false;
        }
        // Runs on every draw, so the drawable and overlay bounds follow initImageRect and the
        // frame as last moved.
        imageDrawable.setBounds(this.initImageRect);
        cropOverlay.setBounds(this.cropRect);
    }

    /**
     * Moves the frame into the view without changing its size, and a right or bottom overflow
     * overrides the left or top value. Example: on a 1080-wide view, a frame with left 700, width
     * 500 and right 1200 gets left 1080 - 500 = 580.
     */
    protected void clampCropRect() {
        int brand = cropRect.left;
        int brand2 = cropRect.top;
        boolean needsInval = false;
        if (cropRect.left < 0) {
            brand = 0;
            needsInval = true;
        }
        if (cropRect.top < 0) {
            brand2 = 0;
            needsInval = true;
        }
        if (cropRect.right > getWidth()) {
            brand = getWidth() - cropRect.width();
            needsInval = true;
        }
        if (cropRect.bottom > getHeight()) {
            brand2 = getHeight() - cropRect.height();
            needsInval = true;
        }
        cropRect.offsetTo(brand, brand2);
        if (needsInval) {
            invalidate();
        }
    }

    /**
     * Draws the drawable at its current bounds into a view-sized RGB_565 bitmap, so the crop uses
     * view pixels rather than the file's resolution and drops transparency. layoutImage sets
     * imageRect and initImageRect to the same value, so the scale is 1 unless one of them changes.
     * cropRect is clamped in place, which also changes the frame the view keeps.
     */
    public Bitmap getCropImage() {
        Bitmap viewBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(viewBitmap);
        imageDrawable.draw(canvas);
        Matrix matrix = new Matrix();
        float scale = (float) imageRect.width() / (float) initImageRect.width();
        matrix.postScale(scale, scale);
        // check the bound
        if (cropRect.left < 0) {
            cropRect.left = 0;
        }
        if (cropRect.right > viewBitmap.getWidth()) {
            cropRect.right = viewBitmap.getWidth();
        }
        if (cropRect.top < 0) {
            cropRect.top = 0;
        }
        if (cropRect.bottom > viewBitmap.getHeight()) {
            cropRect.bottom = viewBitmap.getHeight();
        }
        Bitmap ret = Bitmap.createBitmap(
                viewBitmap,
                cropRect.left,
                cropRect.top,
                cropRect.width(),
                cropRect.height(),
                matrix,
                true
        );
        viewBitmap.recycle();
        return ret;
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at density
     * 2.625 is 26.25, which gives 26.
     */
    public int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
