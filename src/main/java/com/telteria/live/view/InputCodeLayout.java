package com.telteria.live.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Code entry made of the TextViews declared inside it in the layout, one per character. A hidden
 * field takes the typing; each character is shown in the next box, and once every box is filled
 * the whole code is reported to the OnInputCompleteListener.
 */
public class InputCodeLayout extends FrameLayout {

    private final List<TextView> boxes = new ArrayList<>();
    private final EditText input;
    private OnInputCompleteListener listener;

    public InputCodeLayout(Context context) {
        this(context, null);
    }

    public InputCodeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputCodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        input = new EditText(context);
        input.setBackgroundColor(Color.TRANSPARENT);
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.setLongClickable(false);
        input.setSingleLine();
        input.addTextChangedListener(new CodeWatcher());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectBoxes(this);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxes.size())});
        // Laid over the boxes so a tap on any of them reaches the field and raises the keyboard.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private void collectBoxes(View view) {
        if (view instanceof TextView && view != input) {
            boxes.add((TextView) view);
        } else if (view instanceof LinearLayout || view == this) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectBoxes(group.getChildAt(i));
            }
        }
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnInputCompleteListener {
        /**
         * Called each time the last box is filled, with the whole code.
         */
        void onInputCompleteListener(String code);
    }

    private class CodeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            for (int i = 0; i < boxes.size(); i++) {
                boxes.get(i).setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                // The box to be filled next is shown selected.
                boxes.get(i).setSelected(i == s.length());
            }
            if (listener != null && boxes.size() > 0 && s.length() == boxes.size()) {
                listener.onInputCompleteListener(s.toString());
            }
        }
    }
}
