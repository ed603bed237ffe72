package com.telteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.telteria.live.R;

/**
 * Password field drawn as a row of boxes with a dot for each character typed. The number of boxes
 * follows the length filter set on it (4 until one is set). Callers watch the text to know when
 * all boxes are filled.
 */
public class PasswordView extends AppCompatEditText {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float boxSpacing;
    private final float cornerRadius;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        boxSpacing = 10 * density;
        cornerRadius = 4 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
        dotPaint.setColor(ContextCompat.getColor(context, R.color.black));
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        // The real text is never drawn; onDraw paints the boxes and dots instead.
        setTextColor(Color.TRANSPARENT);
    }

    /**
     * The maximum of the length filter, or 4 when none is set (or before Android 5.0, which has no
     * getMax).
     */
    private int getPasswordLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return 4;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last character, so input only appends.
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int passwordLength = getPasswordLength();
        if (passwordLength <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Square boxes as large as fit: width 300 with 4 boxes and 10 px gaps gives 67.5 px each,
        // capped by the height.
        float size = Math.min(height, (width - boxSpacing * (passwordLength - 1)) / passwordLength);
        float total = size * passwordLength + boxSpacing * (passwordLength - 1);
        float left = getPaddingLeft() + (width - total) / 2;
        float top = getPaddingTop() + (height - size) / 2;
        int length = getText() == null ? 0 : getText().length();
        float half = borderPaint.getStrokeWidth() / 2;
        for (int i = 0; i < passwordLength; i++) {
            float boxLeft = left + i * (size + boxSpacing);
            rect.set(boxLeft + half, top + half, boxLeft + size - half, top + size - half);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
            if (i < length) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), size / 8, dotPaint);
            }
        }
    }
}
