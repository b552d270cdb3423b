/*
 * Draws a horizontal range bar with two draggable thumbs and reports a low and a high value on a 0
 * to 100 scale. Values and thumb centre x-positions are kept in step: onMeasure and the two
 * setters turn progress into pixels, while onTouchEvent moves the thumbs in pixels and turns them
 * back into progress. onDraw paints the track, the selected span, the thumbs and their values,
 * then passes the values to the listener unless the last change came from a setter.
 * getTouchedThumb classifies each press so onTouchEvent knows which thumb the touch drives.
 */
package com.torvivo.home.work;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torvivo.home.R;

import java.math.BigDecimal;

public class SeekBarPressure extends View {

    /**
     * Receives start and stop callbacks from onTouchEvent and value callbacks from onDraw; may
     * stay null.
     */
    private ProgressListener listener;

    /**
     * Thumb centre x in pixels; the valid range is thumbWidth/2 up to trackWidth + thumbWidth/2.
     */
    private double lowThumbX = 0;
    private double highThumbX = 0;
    /**
     * Travel of a thumb centre, the width minus one thumb width; it is 0 until the first
     * onMeasure.
     */
    private int trackWidth = 0;
    //选中的是那个滑块
    private int pressedThumb = 0;
    /**
     * Last values on the 0 to 100 scale; onMeasure rebuilds the thumb positions from them, so
     * values set before layout still take effect.
     */
    private double progressLow = 0;
    private double progressHigh = 100;
    /**
     * Set true by setProgressLow/High and suppresses onProgressChanged in onDraw until a
     * touch-down with a listener present clears it.
     */
    private boolean programmatic = false;

    private Context context;
    private Drawable trackDrawable; //SeekBar背景
    private Drawable rangeDrawable; //SeekBar活动状态背景
    private Drawable lowThumbDrawable; //低滑块状态背景
    private Drawable highThumbDrawable; //高滑块状态背景

    /**
     * Overwritten by the measured width in onMeasure.
     */
    private int width; //view宽度
    private int trackHeight; //背景高度
    private int thumbWidth; //滑块宽度
    private int thumbHeight; //滑块高度
    private int thumbTop; //滑块离View上边框距离

    /**
     * Cleared drawable state, applied at construction and when the finger lifts.
     */
    private static final int[] EMPTY_STATE_SET = new int[] {};
    /**
     * Applied to a thumb while it is pressed, so a state-aware drawable can show its pressed look.
     */
    private static final int[] PRESSED_SELECTED_STATE_SET = new int[] {
            android.R.attr.state_pressed,
            android.R.attr.state_window_focused
    };

    public SeekBarPressure(Context context) {
        this(context, null);
    }

    public SeekBarPressure(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Loads the drawables and fixes pixel sizes: the track is 3dp high, thumb size comes from the
     * thumb image, and the thumb row starts 20dp below the top.
     */
    public SeekBarPressure(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
        this.context = context;
        getResources();
        //获取seekBar的背景图片
        trackDrawable = ContextCompat.getDrawable(context,R.color.colorTextGray);
        //获取活动状态背景
        rangeDrawable = ContextCompat.getDrawable(context,R.color.colorThemeText);
        //获取活动状态可用滑块的背景
        lowThumbDrawable = ContextCompat.getDrawable(context,R.mipmap.seek_bar_thum);
        highThumbDrawable = ContextCompat.getDrawable(context,R.mipmap.seek_bar_thum);
        lowThumbDrawable.setState(EMPTY_STATE_SET);
        highThumbDrawable.setState(EMPTY_STATE_SET);

        width = trackDrawable.getIntrinsicWidth();
        trackHeight = dpToPx(context,3);
        thumbWidth = lowThumbDrawable.getIntrinsicWidth();
        thumbHeight = lowThumbDrawable.getIntrinsicHeight();
        thumbTop = dpToPx(this.context , 20);

    }

    //dp 转换 px
    private int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest for positive values, e.g. 3dp at
        // density 2.75 gives 8.25 + 0.5, cast to 8.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    // sp转换成px
    private int spToPx(Context context, float spValue) {
        // Same rounding as dpToPx, but scaledDensity makes the text follow the user's font size
        // setting.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Takes the offered width whatever the spec mode, derives trackWidth, then puts both thumbs
     * back at their stored progress; e.g. width 400 and thumbWidth 40 give trackWidth 360, and
     * progressLow 25 puts lowThumbX at 90 + 20 = 110. Height covers the 20dp gap above the thumbs,
     * the thumbs and 14dp below.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 取出  widthMeasureSpec 中宽度
        int w = getSpecSize(widthMeasureSpec);
        width = w;
        highThumbX = w - (thumbWidth / 2); // 获取高滑块 X 轴 坐标
        lowThumbX = thumbWidth / 2;  // 获取低滑块 X 轴 坐标
        trackWidth = w - thumbWidth; // 获取背景X轴长度；
        // 获取进度长度 X 轴长度
        lowThumbX = roundTo2Decimals((progressLow / 100) * trackWidth) + (thumbWidth / 2 );
        highThumbX = roundTo2Decimals((progressHigh / 100) * trackWidth) + (thumbWidth / 2);
        //setMeasuredDimension（w,h）设置当前组件的预设值 ；
         setMeasuredDimension(w, thumbHeight + thumbTop + dpToPx(context , 14));
    }
    //获取宽度
    private int getSpecSize(int measureSpec) {
        View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        return size;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Draws back to front: full track, the span between the thumb centres, both thumbs, then each
     * value as text centred on its thumb with a baseline near the top of the thumb row.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(ContextCompat.getColor(context, R.color.colorThemeText));
        paint.setTextSize(spToPx(context , 14));

        // Centres the track vertically on the thumbs, e.g. thumbTop 55, thumbHeight 60 and
        // trackHeight 8 give trackTop 55 + 30 - 4 = 81 and trackBottom 89.
        int trackTop = thumbTop + thumbHeight / 2 - trackHeight / 2;
        int trackBottom = trackTop + trackHeight;

        // 绘制背景
        trackDrawable.setBounds(thumbWidth / 2, trackTop, width - thumbWidth / 2, trackBottom);
        trackDrawable.draw(canvas);

        // 绘制活动状态背景
        rangeDrawable.setBounds((int) lowThumbX, trackTop, (int) highThumbX, trackBottom);
        rangeDrawable.draw(canvas);

        // 绘制低滑块
        lowThumbDrawable.setBounds((int) (lowThumbX - thumbWidth / 2), thumbTop, (int) (lowThumbX + thumbWidth / 2), thumbTop + thumbHeight);
        lowThumbDrawable.draw(canvas);

        // 绘制高滑块
        highThumbDrawable.setBounds((int) (highThumbX - thumbWidth / 2), thumbTop, (int) (highThumbX + thumbWidth/ 2), thumbTop + thumbHeight);
        highThumbDrawable.draw(canvas);

        //获取进度
        double progresslow = roundTo2Decimals((lowThumbX - (thumbWidth / 2))*100/trackWidth);
        // Both values are rebuilt from pixel positions, the inverse of onMeasure: lowThumbX 110
        // with thumbWidth 40 and trackWidth 360 gives (110 - 20) * 100 / 360 = 25.
        double progresshigh = roundTo2Decimals((highThumbX - (thumbWidth / 2))*100/trackWidth);
        //绘制进度值
        canvas.drawText("" + (int) progresslow , ((int) lowThumbX-2 ) - 2, trackBottom-(thumbHeight/2) , paint);
        // The int cast truncates, so 24.99 is drawn as 24; the low label sits 4 pixels left of its
        // thumb centre, the high label 2.
        canvas.drawText("" + (int) progresshigh , ((int) highThumbX -2), trackBottom-(thumbHeight/2) , paint);

        /*设置监听事件*/
        if(listener != null && programmatic == false) {
            // Runs on every redraw, so while dragging the listener gets the current values once
            // per frame, but after setProgressLow/High it hears nothing until the next touch-down.
            listener.onProgressChanged(this, progresslow, progresshigh);
        }
    }

    /**
     * Moves thumbs in pixels for each gesture phase, then re-derives progressLow/High from the
     * positions; returning true keeps the rest of the gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /*判断为down事件时回调监听方法*/
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            // programmatic is reset only when a listener is set, so with no listener it stays as
            // the setters left it.
            if(listener != null) {
                listener.onStartTrackingTouch();
                programmatic = false;
            }
            // Codes 1 and 2 grab a thumb for dragging; 3 and 4 jump the low or high thumb to the
            // touch point; 0 and 5 only redraw.
            pressedThumb = getTouchedThumb(event);
            if (pressedThumb == 1) {
                //需要触发的是表示有一个按钮被选中了
                lowThumbDrawable.setState(PRESSED_SELECTED_STATE_SET);
            } else if (pressedThumb == 2) {
                //需要触发的是表示有另外一个按钮被选中了
                highThumbDrawable.setState(PRESSED_SELECTED_STATE_SET);
            }else if (pressedThumb == 3) {
                //需要触发的是表示有另外一个按钮被选中了
                lowThumbDrawable.setState(PRESSED_SELECTED_STATE_SET);
                // Clamps x into the range thumbWidth/2 to trackWidth + thumbWidth/2; with width
                // 400 and thumbWidth 40, a touch at 10 puts the low thumb at 20 and one at 395
                // puts it at 380.
                if(event.getX()>=0 && event.getX() > ( thumbWidth / 2 )) {
                    if( event.getX() > (width- thumbWidth / 2 )) {
                        lowThumbX = (double) (trackWidth + ( thumbWidth / 2));
                    }else{
                        lowThumbX = roundTo2Decimals(event.getX());
                    }
                }else{
                    lowThumbX = (double) ( thumbWidth / 2);
                }
            }else if (pressedThumb == 4) {
                //需要触发的是表示有另外一个按钮被选中了
                highThumbDrawable.setState(PRESSED_SELECTED_STATE_SET);
                // A touch at or past width - thumbWidth/2 parks the high thumb at the right end;
                // otherwise it takes the touch x.
                if( event.getX() >= (width-thumbWidth/2) ) {
                    highThumbX = (double) (  trackWidth + (thumbWidth/2));
                } else {
                    highThumbX = roundTo2Decimals(event.getX());
                }
            }
            refreshView();
        }
        /*判断为move事件时回调监听方法*/
        else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Dragging the low thumb pushes the high thumb ahead of it so lowThumbX does not end
            // above highThumbX; reaching the right end puts both thumbs there.
            if (pressedThumb == 1) {
                if(event.getX()>=0 && event.getX() > ( thumbWidth / 2 )) {
                    if( event.getX() >= (width-thumbWidth/2) ) {
                        lowThumbX = (double) ((trackWidth) + ( thumbWidth/2));
                        highThumbX = lowThumbX;
                    } else {
                        // 获得移动的分度值；
                        lowThumbX = roundTo2Decimals(event.getX());
                        if((highThumbX - lowThumbX)<=0) {
                            highThumbX = (lowThumbX <= (trackWidth + (thumbWidth/2))) ? lowThumbX : (double) ((trackWidth) + ( thumbWidth/2));
                        }
                    }
                }else{
                    lowThumbX = (double) ( thumbWidth / 2);
                }
            } else if (pressedThumb == 2) {
                // Mirrors the low-thumb case: the high thumb pushes the low thumb down, and
                // passing the left end puts both thumbs there.
                if( event.getX() < (thumbWidth/2)) {
                    highThumbX = (double) ( thumbWidth/2);
                    lowThumbX = (double) ( thumbWidth / 2);
                } else {
                    if( event.getX() > (width-thumbWidth/2) ) {
                        highThumbX = (double) (  trackWidth + (thumbWidth/2));
                    } else {
                        highThumbX = roundTo2Decimals(event.getX());
                        if((highThumbX-lowThumbX)<=0) {
                            lowThumbX = (highThumbX>=thumbWidth/2) ? highThumbX : thumbWidth/2;
                        }
                    }
                }
            }
            refreshView();
        }
        /*判断为up事件时回调监听方法*/
        else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Lift or cancel clears the pressed look; pressedThumb keeps its value until the next
            // touch-down.
            lowThumbDrawable.setState(EMPTY_STATE_SET);
            highThumbDrawable.setState(EMPTY_STATE_SET);
            if(listener != null) {
                listener.onStopTrackingTouch();
            }
        }
        // Stored unrounded; onMeasure restores the thumb positions from these on later layouts.
        progressLow = (lowThumbX - (thumbWidth / 2)) * 100 / trackWidth;
        progressHigh = (highThumbX - (thumbWidth / 2)) * 100 / trackWidth;
        return true;
    }
    /**
     * touch为0表示触到的是SeekBar其他位置
     * touch为1表示触到的是低滑块
     * touch为2表示触到的是高滑块
     * touch为3表示触到的是靠近低滑块的轨道
     * touch为4表示触到的是靠近高滑块的轨道
     * touch为5表示触到的是滑块区域以外
     * */
    public int getTouchedThumb( MotionEvent event) {
        // Tests run in order, so where the thumbs overlap the low thumb wins; every code except 5
        // needs y inside the thumb row, thumbTop to thumbTop + thumbHeight.
        if( event.getY() >= thumbTop && event.getY() <= (thumbTop + thumbHeight) &&
                event.getX() >= (lowThumbX-(thumbWidth/2)) && event.getX() <= (lowThumbX+(thumbWidth/2)) ) {
            return 1;
        }
        if( event.getY() >= thumbTop && event.getY() <= (thumbTop + thumbHeight) &&
                event.getX() >= (highThumbX-(thumbWidth/2)) && event.getX() <= (highThumbX+(thumbWidth/2)) ) {
            return 2;
        }
        // The track splits at the midpoint of the two thumb centres: with thumbs at 110 and 290
        // the split is 200, so a touch at x 150 gives 3 and one at 250 gives 4.
        if( event.getY() >= thumbTop && event.getY() <= (thumbTop + thumbHeight) &&
                ( ( event.getX() >= 0 && event.getX() < (lowThumbX-(thumbWidth/2)) ) || ( event.getX() > (lowThumbX+(thumbWidth/2)) && event.getX() <= ((highThumbX+lowThumbX)/2) ) ) ) {
            return 3;
        }
        if( event.getY() >= thumbTop && event.getY() <= (thumbTop + thumbHeight) &&
                ( ( event.getX() > ((highThumbX+lowThumbX)/2) && event.getX() < (highThumbX-(thumbWidth/2)) ) || ( event.getX() > (highThumbX+(thumbWidth/2)) && event.getX() <= width ) ) ) {
            return 4;
        }
        // Anything outside the thumb row, or left of 0 or right of width, ends as 5.
        if(event.getX() >=0 && event.getX() <= width &&
                event.getY() >= thumbTop && event.getY() <= thumbTop + thumbHeight) {
            return 0;
        }
        return 5;
    }

    /**
     * Only schedules a redraw; the listener is called later from onDraw.
     */
    private void refreshView() {
        invalidate();
    }
    //设置低滑块进度
    public void setProgressLow(double progressLow) {
        // Scales by the current trackWidth; before the first onMeasure that is 0, so the thumb
        // sits at the left edge until onMeasure repositions it from progressLow.
        this.progressLow = progressLow;
        lowThumbX = roundTo2Decimals((progressLow / 100) * (trackWidth)) + (thumbWidth/2);
        // Marks the change as code-driven so onDraw skips onProgressChanged.
        programmatic = true;
        refreshView();
    }

    //设置高滑块进度
    public void setProgressHigh(double progressHigh) {
        this.progressHigh = progressHigh;
        // Same mapping as the low thumb, e.g. 75 with trackWidth 360 and thumbWidth 40 gives 270 +
        // 20 = 290.
        highThumbX = roundTo2Decimals((progressHigh / 100) * (trackWidth)) + (thumbWidth/2);
        programmatic = true;
        refreshView();
    }

    /*设置监听事件*/
    public void setOnSeekBarChangeListener(ProgressListener mListener) {
        this.listener = mListener;
    }

    /*监听事件*/
    public interface ProgressListener{
        /*进度改变时触发*/
        void onProgressChanged(SeekBarPressure seekBar, double progressLow, double progressHigh);
        /*按下时触发*/
        void onStartTrackingTouch();
        /*松手时触发*/
        void onStopTrackingTouch();
    }

    /*保留两位小数(四舍五入)*/
    public static double roundTo2Decimals(double val) {
        // new BigDecimal(double) keeps the exact binary value, and HALF_UP rounds that: 0.125 is
        // exact and becomes 0.13, while 2.675 is stored slightly below and becomes 2.67.
        BigDecimal bd = new BigDecimal(val);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return  bd.doubleValue();
    }

}
