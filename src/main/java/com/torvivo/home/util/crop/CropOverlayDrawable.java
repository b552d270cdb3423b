/*
 * Draws a crop frame: a thin white rectangle with thicker white L-shaped marks on its four
 * corners. setBounds(Rect) widens the bounds by half the corner size on every side, and draw
 * shrinks them back by the same amount. The thin rectangle therefore lands on the rectangle the
 * caller passed, while the corner strokes have room outside it. Every size goes through dpToPx, so
 * the corner size follows screen density.
 */
package com.torvivo.home.util.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CropOverlayDrawable extends Drawable{
    private Paint borderPaint;
    private Paint cornerPaint;
    private Context context;
    /**
     * Corner size in dp. Every use converts it to pixels, and half of that is the margin between
     * the drawable bounds and the drawn frame.
     */
    private int cornerSize = 50;

    public int getCornerSize(){
        return dpToPx(context,cornerSize);
    }

    public int getCornerSizePx(){

        return dpToPx(context,cornerSize);
    }

    public CropOverlayDrawable(Context context){
        borderPaint = new Paint();
        borderPaint.setARGB(200,50,50,50);
        borderPaint.setStrokeWidth(1);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        // This replaces the color set by setARGB above, so the border draws in opaque white; the
        // corner paint below ends up the same way.
        borderPaint.setColor(Color.WHITE);

        cornerPaint = new Paint();
        cornerPaint.setARGB(200,50,50,50);
        cornerPaint.setStrokeWidth(7);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setColor(Color.WHITE);

        this.context = context;
    }

    @Override
    public void draw(Canvas canvas) {
        int left = getBounds().left;
        int top = getBounds().top;
        int right = getBounds().right;
        int bottom = getBounds().bottom;

        // Example at density 2: 50 dp becomes 100 px and half is 50. Bounds stored as
        // (50,50,550,550) give a frame rect of (100,100,500,500), the rectangle that was handed to
        // setBounds.
        Rect mRect = new Rect(left + dpToPx(context,cornerSize)/2,
                top + dpToPx(context,cornerSize)/2,
                right - dpToPx(context,cornerSize)/2,
                bottom - dpToPx(context,cornerSize)/2);
        canvas.drawRect(mRect,borderPaint);

        //左上角
        canvas.drawLine(left+dpToPx(context,cornerSize)/2-3.5f,top+dpToPx(context,cornerSize)/2,left+dpToPx(context,cornerSize)-8,top+dpToPx(context,cornerSize)/2,cornerPaint);
        // Each corner is a horizontal and a vertical stroke meeting on the frame corner. The 3.5
        // px shifts are half the 7 px stroke width, so one stroke covers the outer corner square
        // the other leaves open. The vertical arm is a fixed 30 px, not scaled by density.
        canvas.drawLine(left+dpToPx(context,cornerSize)/2,top+dpToPx(context,cornerSize)/2,left+dpToPx(context,cornerSize)/2,top+dpToPx(context,cornerSize)/2+30,cornerPaint);
        //右上角
        canvas.drawLine(right-dpToPx(context,cornerSize)+8,top+dpToPx(context,cornerSize)/2,right-dpToPx(context,cornerSize)/2,top+dpToPx(context,cornerSize)/2,cornerPaint);
        canvas.drawLine(right-dpToPx(context,cornerSize)/2,top+dpToPx(context,cornerSize)/2-3.5f,right-dpToPx(context,cornerSize)/2,top+dpToPx(context,cornerSize)/2+30,cornerPaint);
        //左下角
        canvas.drawLine(left+dpToPx(context,cornerSize)/2-3.5f,bottom - dpToPx(context,cornerSize)/2,left+dpToPx(context,cornerSize)-8,bottom - dpToPx(context,cornerSize)/2,cornerPaint);
        canvas.drawLine(left+dpToPx(context,cornerSize)/2,bottom - dpToPx(context,cornerSize)/2,left+dpToPx(context,cornerSize)/2,bottom - dpToPx(context,cornerSize)/2 - 30,cornerPaint);
        //右下角
        canvas.drawLine(right-dpToPx(context,cornerSize)+8,bottom - dpToPx(context,cornerSize)/2,right-dpToPx(context,cornerSize)/2,bottom - dpToPx(context,cornerSize)/2,cornerPaint);
        canvas.drawLine(right-dpToPx(context,cornerSize)/2,bottom - dpToPx(context,cornerSize)/2 - 30,right-dpToPx(context,cornerSize)/2,bottom - dpToPx(context,cornerSize)/2+3.5f,cornerPaint);
    }

    @Override
    public void setBounds(Rect bounds) {
        // Only this Rect overload is widened; the margin added here is what draw subtracts again.
        super.setBounds(new Rect(bounds.left-dpToPx(context,cornerSize)/2,
                bounds.top - dpToPx(context,cornerSize)/2,
                bounds.right + dpToPx(context,cornerSize)/2,
                bounds.bottom + dpToPx(context,cornerSize)/2));
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    public int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel; for example, 50 dp at density
        // 1.5 gives 75 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
