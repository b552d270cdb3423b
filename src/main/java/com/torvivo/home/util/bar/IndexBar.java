/*
 * Draws the letters evenly down the height. A touch's y selects a letter index. On down and move,
 * both the internal IndexBarListener and the public listener hear the letter only when the index
 * differs from touched. Any other action reports the release and resets touched to -1, so the next
 * gesture reports again even on the same letter.
 */
package com.torvivo.home.util.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of index letters beside a list. Touching or sliding over it reports the letter under
 * the finger, once each time it changes.
 */
public class IndexBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetter(String letter);
    }

    public interface IndexBarListener {
        void onIndexSelected(String letter);

        void onIndexChanged(String letter);

        void onIndexReleased(String selectedLetter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final IndexBarListener indexBarListener = new IndexBarListenerAdapter(this);
    private List<String> letters = new ArrayList<>();
    private OnTouchingLetterChangedListener listener;
    private int touched = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xff666666);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The list is kept as given, not copied.
     */
    public void setNavigators(List<String> letters) {
        this.letters = letters;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters the touch is not claimed and nothing is reported.
        if (letters.isEmpty()) {
            return false;
        }
        // y scaled to the letter count, e.g. y 250 on a 520 px bar with 26 letters gives 12;
        // clamping keeps a drag above or below the bar on the first or last letter.
        int index = (int) (event.getY() * letters.size() / getHeight());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        String letter = letters.get(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != touched) {
                    touched = index;
                    // The first letter of a gesture goes to onIndexSelected, later changes to
                    // onIndexChanged.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        indexBarListener.onIndexSelected(letter);
                    } else {
                        indexBarListener.onIndexChanged(letter);
                    }
                    if (listener != null) {
                        listener.onTouchingLetter(letter);
                    }
                }
                break;
            // Up, cancel and any other action end the gesture with the letter under the last
            // position.
            default:
                indexBarListener.onIndexReleased(letter);
                touched = -1;
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / letters.size();
        // Text is 80% of the cell height or of the width, whichever is smaller; each baseline sits
        // 0.8 of the way down its cell.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < letters.size(); i++) {
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell * 0.8f, paint);
        }
    }
}
