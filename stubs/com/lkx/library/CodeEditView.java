// Stands in for CodeEditView (com.lkx.library, not served by the registry): a digit box that
// reports each change and, once 4 digits are typed, the whole code.
package com.lkx.library;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CodeEditView extends LinearLayout {
    private static final int CODE_LENGTH = 4;
    private inputEndListener listener;

    public interface inputEndListener {
        void input(String text);

        void afterTextChanged(String text);
    }

    public CodeEditView(Context context) {
        this(context, null);
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setGravity(Gravity.CENTER);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) return;
                listener.afterTextChanged(s.toString());
                if (s.length() == CODE_LENGTH) listener.input(s.toString());
            }
        });
    }

    public void setOnInputEndCallBack(inputEndListener onInputEndListener) {
        this.listener = onInputEndListener;
    }
}
