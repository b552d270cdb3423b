/*
 * An ImageView that loads through a controller or Glide and clips its drawing to a circle when
 * rounding is set.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;

// Stands in for Fresco 1.13's SimpleDraweeView, whose image pipeline is native code: an ImageView
// that loads with Glide and draws the hierarchy's circle rounding.
public class SimpleDraweeView extends ImageView {
    private GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchy(this);

    public SimpleDraweeView(Context context) {
        this(context, null);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fresco's default scale type; fresco:roundAsCircle is the one layout attribute read.
        setScaleType(ScaleType.CENTER_CROP);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("roundAsCircle".equals(attrs.getAttributeName(i)) && attrs.getAttributeBooleanValue(i, false)) {
                hierarchy.setRoundingParams(RoundingParams.asCircle());
            }
        }
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString));
    }

    @Override
    public void setImageURI(Uri uri) {
        setController(Fresco.newDraweeControllerBuilder().setUri(uri).build());
    }

    public void setActualImageResource(int resourceId) {
        Glide.with(getContext().getApplicationContext()).load(resourceId).into(this);
    }

    /** Cancels a pending load first, so that it can't replace this image later. */
    @Override
    public void setImageResource(int resId) {
        Glide.with(getContext().getApplicationContext()).clear(this);
        super.setImageResource(resId);
    }

    public void setController(DraweeController draweeController) {
        // Loads at once, unlike Fresco, which attaches the controller only while the view is in a
        // window.
        draweeController.onAttach(this);
    }

    public GenericDraweeHierarchy getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(GenericDraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RoundingParams rounding = hierarchy.getRoundingParams();
        if (rounding == null) {
            super.onDraw(canvas);
            return;
        }
        // Any rounding gives a circle here; Fresco also rounds corners by radius.
        Path circle = new Path();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
        if (rounding.getOverlayColor() != 0) {
            circle.setFillType(Path.FillType.INVERSE_WINDING);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(rounding.getOverlayColor());
            canvas.drawPath(circle, paint);
        }
    }
}
