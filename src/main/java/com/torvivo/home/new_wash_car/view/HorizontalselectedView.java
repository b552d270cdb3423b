/*
 * Draws a list of strings on one horizontal line, with the selected item bold and centered and the
 * others a fixed spacing apart, each sized by its distance from the center. Dragging shifts all
 * items by offset, and once the drag passes half a spacing the selection moves one step. A touch
 * that barely moves picks the item whose slot holds it, using left edges recorded by the last
 * onDraw. setData must come first: it allocates those positions, selects the middle item and
 * notifies the listener, and every selection change passes through setListener.
 */
package com.torvivo.home.new_wash_car.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.torvivo.home.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalselectedView extends View {


    public interface OnItemSelectListener {
        void onItemSelected(int index);
    }

    private Context context;
    private Paint selectedPaint;
    private TextPaint normalPaint;

    private TextPaint subPaint;

    private Paint unselectedPaint;
    private int viewWidth;
    private int viewHeight;
    private int itemSpacing;
    /**
     * Drag displacement in pixels added to every item's x. It is reset to 0 when the finger lifts.
     */
    private float offset;
    private int selectedIndex;
    private float lastX;
    /**
     * Where the touch began. ACTION_UP treats a total movement under 10 px as a tap.
     */
    private float downX;
    private List<String> items = new ArrayList<>();
    /**
     * Left x of each item as of the last onDraw, indexed like items. It is used for tap hit
     * testing and stays null until setData.
     */
    private Float[] itemPositions;
    /**
     * Number of item slots across the width. The constructor always replaces this 5 with the
     * attribute value or its default of 3.
     */
    private int seeSize = 5;
    private int selectedColor;
    private int normalColor;
    private float minTextSize;
    private float subTextSize;
    private  float selectedTextSize,unselectedTextSize;
    private boolean firstDraw = true;
    private Rect textBounds = new Rect();
    private int neighborGap = 0;
    private int itemTextHeight = 0;
    private int selectedTextHeight = 0;
    private int placeholderHeight = 0;
    private OnItemSelectListener itemSelectListener;

    public HorizontalselectedView(Context context) {
        this(context, null);
    }

    public HorizontalselectedView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalselectedView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Keeps onDraw from being skipped. Being clickable makes View.onTouchEvent return true on
        // ACTION_DOWN, so MOVE and UP events keep arriving.
        setWillNotDraw(false);
        setClickable(true);
        readAttributes(attrs);
        initPaints();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HSelectView);
        // Attributes are read by position in the HSelectView styleable. Defaults are 3 slots, 32sp
        // selected, 16sp unselected, 24sp minimum and 12sp sub text, converted to pixels.
        seeSize = typedArray.getInteger(1, 3);
        selectedTextSize = typedArray.getFloat(3, com.qmuiteam.qmui.util.QMUIDisplayHelper.sp2px(context, 32));
        unselectedTextSize = typedArray.getFloat(4, com.qmuiteam.qmui.util.QMUIDisplayHelper.sp2px(context, 16));
        selectedColor = typedArray.getColor(2, context.getResources().getColor(android.R.color.black));
        minTextSize = typedArray.getFloat(5, com.qmuiteam.qmui.util.QMUIDisplayHelper.sp2px(context, 24));
        subTextSize = typedArray.getFloat(6, com.qmuiteam.qmui.util.QMUIDisplayHelper.sp2px(context, 12));
        normalColor = typedArray.getColor(0, context.getResources().getColor(android.R.color.darker_gray));
        typedArray.recycle();
    }

    private void initPaints() {
        // normalPaint and selectedPaint have their sizes replaced by scaleTextSize on every draw,
        // so the sizes set here only serve the first measurement.
        this.normalPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.normalPaint.setTextSize(minTextSize);
        this.normalPaint.setColor(normalColor);

        this.subPaint =  new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.subPaint.setTextSize(subTextSize);
        this.subPaint.setColor(normalColor);

        this.selectedPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.selectedPaint.setColor(selectedColor);
        this.selectedPaint.setTextSize(selectedTextSize);
        this.selectedPaint.setTypeface(Typeface.DEFAULT_BOLD);


        this.unselectedPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.unselectedPaint.setColor(selectedColor);
        this.unselectedPaint.setTextSize(unselectedTextSize);
        this.unselectedPaint.setTypeface(Typeface.DEFAULT_BOLD);

    }

    private void setListener(int index) {
        if (this.itemSelectListener != null) {
            this.itemSelectListener.onItemSelected(index);
        }
    }

    public String getSelectedString() {
        // Returns null when there are no items.
        if (this.items.size() != 0) {
            return this.items.get(this.selectedIndex);
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width, height and itemSpacing are taken once, on the first draw. For example, a width of
        // 1000 with seeSize 3 gives itemSpacing 333.
        if (this.firstDraw) {
            this.viewWidth = getWidth();
            this.viewHeight = getHeight();
            this.itemSpacing = this.viewWidth / seeSize;
            this.firstDraw = false;
        }

        // With an empty list, selectedIndex 0 exceeds size - 1 = -1, so nothing is drawn.
        if (this.selectedIndex < 0 || this.selectedIndex > items.size() - 1) {
            return;
        }

        String placeholder = "";
        this.unselectedPaint.getTextBounds(placeholder, 0, 1, this.textBounds);
        int prefixWidth = this.textBounds.width();
        placeholderHeight = this.textBounds.height();

        String selectedText = items.get(selectedIndex);
        this.selectedPaint.getTextBounds(selectedText, 0, selectedText.length(), this.textBounds);
        int selectedTextWidth = this.textBounds.width();
        selectedTextHeight = this.textBounds.height();
        // Centers the text and adds the drag offset. For example, width 1000, text width 200 and
        // offset 0 give x 400. y is the vertical center plus half the text height, used as the
        // baseline.
        float selectedTextX = ((float) (this.getWidth() / 2) - selectedTextWidth / 2) + offset;
        float selectedTextY = this.getHeight() / 2 + selectedTextHeight / 2;
        // The size comes from the text's current x. It applies to the drawText below, while the
        // width above was measured at the size from the previous draw.
        selectedPaint.setTextSize(scaleTextSize(selectedTextX + neighborGap/2));

        canvas.drawText("", selectedTextX - prefixWidth-5, selectedTextY-5, this.unselectedPaint);

        // draw the selected item
        canvas.drawText(this.items.get(this.selectedIndex), selectedTextX, selectedTextY, this.selectedPaint);


        // position and draw the other items relative to the selected one
        for (int i = 0; i < this.items.size(); i++) {
            // neighborGap is half the summed widths of the items on either side of the selection.
            // It is recomputed only when both neighbors exist; at either end it keeps its last
            // value, which starts at 0.
            if (this.selectedIndex > 0 && this.selectedIndex < this.items.size() - 1) {
                this.normalPaint.getTextBounds(this.items.get(this.selectedIndex - 1), 0,
                        this.items.get(this.selectedIndex - 1).length(), this.textBounds);
                int leftNeighborTextWidth = this.textBounds.width();
                this.normalPaint.getTextBounds(this.items.get(this.selectedIndex + 1), 0,
                        this.items.get(this.selectedIndex + 1).length(), this.textBounds);
                neighborGap = (leftNeighborTextWidth + this.textBounds.width()) / 2;
            }
            if (i == 0) {
                String firstItem = items.get(0);
                this.normalPaint.getTextBounds(firstItem, 0, firstItem.length(), this.textBounds);
                itemTextHeight = this.textBounds.height();
            }
            if (i != selectedIndex) {


                // Example: width 1000, spacing 333, neighborGap 60, selectedIndex 2, i 3 and
                // offset 0 give 333 + 500 - 30 = 803. y drops 3 px per step away from the
                // selection, so i 0 sits 6 px lower.
                float normalTextX = (float) (i - this.selectedIndex) * itemSpacing + getWidth() / 2 - this.neighborGap / 2 + offset;
                float normalTextY = this.getHeight() / 2 + this.selectedTextHeight / 2 + Math.abs(i - this.selectedIndex)*3;

                // ACTION_UP compares taps against these left edges. They grow with i, and the hit
                // test relies on that order.
                itemPositions[i] = normalTextX;
                subPaint.getTextBounds(placeholder, 0, 1, this.textBounds);
                int subPrefixW = this.textBounds.width();
                int subPrefixH = this.textBounds.height();
                canvas.drawText(placeholder, normalTextX - subPrefixW-5, normalTextY -5, subPaint);


                normalPaint.setTextSize(scaleTextSize(normalTextX + neighborGap/2));
                canvas.drawText(this.items.get(i), normalTextX, normalTextY, this.normalPaint);





            } else {
                itemPositions[i] = selectedTextX;
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.e("action", "onTouchEvent: " + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.lastX = event.getX();
                this.downX = event.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // scroll left
                float moveX = event.getX();
                // offset is the drag since lastX. Until it reaches half a spacing, the items just
                // follow the finger.
                offset = moveX - lastX;
                if (moveX > this.lastX) {
                    if (moveX - this.lastX < itemSpacing / 2) {
                        invalidate();
                        return super.onTouchEvent(event);
                    }
                    // Moving right selects the previous item. Subtracting a full spacing and
                    // moving lastX keeps the items under the finger: with spacing 300, lastX 100
                    // and moveX 260, offset 160 becomes -140 and lastX 400. At the first item the
                    // offset just keeps growing.
                    if (selectedIndex > 0) {
                        offset = offset - this.itemSpacing;
                        selectedIndex -= 1;
                        lastX = moveX - offset;
                        setListener(selectedIndex);
                    }
                }
                // scroll right
                else {
                    if (this.lastX - moveX < itemSpacing / 2) {
                        invalidate();
                        return super.onTouchEvent(event);
                    }
                    // Mirror case: moving left selects the next item, stopping at the last one.
                    if (selectedIndex < this.items.size() - 1) {
                        offset = offset + this.itemSpacing;
                        selectedIndex += 1;
                        lastX = moveX - offset;
                        setListener(selectedIndex);
                    }
                }
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A tap selects the item whose left edge lies left of the touch and whose
                // successor's edge lies right of it. If no successor exists, the last item is
                // chosen.
                if (Math.abs(downX - event.getX()) < 10) {
                    //click
                    for (int i = 0; i < this.items.size(); i++) {
                        if (event.getX() > itemPositions[i]) {
                            if (i == this.items.size() - 1 ||
                                    event.getX() < itemPositions[i + 1]) {
                                selectedIndex = i;
                                setListener(selectedIndex);
                                break;
                            }
                        }
                    }
                }
                // Resetting offset snaps the items back into their slots on release.
                offset = 0;
                invalidate();
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setData(List<String> items) {
        this.items = items;
        itemPositions = new Float[items.size()];
        // Selects the middle item, e.g. index 2 for 4 or 5 items, and notifies a listener already
        // set. A listener set later misses this first selection.
        selectedIndex = items.size() / 2;
        setListener(selectedIndex);
        this.invalidate();
    }

    public void setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void setSeeSize(int seeSize) {
        // Non-positive values are ignored, which also keeps itemSpacing from dividing by zero.
        if (seeSize > 0) {
            this.seeSize = seeSize;
            this.invalidate();
        }

    }

    // Interpolates between the minimum and selected text size by distance from the center
    private float scaleTextSize(float textX) {
        // rate is 1 at the center and 0 at either edge. Example: width 1000, minTextSize 48 and
        // selectedTextSize 64 give size 56 at x 750 (rate 0.5). Beyond the edges the rate turns
        // negative and the size drops below the minimum.
        float diff = selectedTextSize - minTextSize;
        float rate = 1.0F - Math.abs(textX - getWidth() / 2) / (getWidth() / 2);
        return minTextSize + diff * rate;
    }


}
