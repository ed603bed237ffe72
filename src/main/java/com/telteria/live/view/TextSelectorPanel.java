package com.telteria.live.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;

/**
 * Panel listing text styles for a video overlay. Tapping a style hands its sample view to the
 * listener, which copies the style, and closes the panel; the close mark only closes it.
 */
public class TextSelectorPanel extends LinearLayout {

    /**
     * Text colour, stroke colour and stroke width (dp) of each style, by index.
     */
    private static final int[] TEXT_COLORS = {R.color.white, R.color.black, R.color.white, R.color.red, R.color.white, R.color.appColor};
    private static final int[] STROKE_COLORS = {R.color.white, R.color.white, R.color.black, R.color.white, R.color.agora_blue, R.color.white};
    private static final float[] STROKE_WIDTHS = {0f, 2f, 2f, 2f, 2f, 2f};

    final Context context;
    OnTextSelectedListener listener;

    public TextSelectorPanel(Context context) {
        this(context, null);
    }

    public TextSelectorPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);

        TextView closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        closeView.setTextColor(ContextCompat.getColor(context, R.color.white));
        closeView.setGravity(Gravity.CENTER);
        closeView.setOnClickListener(new TextSelectorCloseListener(this));
        LayoutParams closeParams = new LayoutParams(dp(40), dp(40));
        closeParams.gravity = Gravity.END;
        addView(closeView, closeParams);

        RecyclerView listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new TextAdapter());
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnTextSelectedListener(OnTextSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTextSelectedListener {
        /**
         * The sample view of the chosen style; read its colours and stroke, do not add it.
         */
        void onTextSelected(StrokedTextView strokedTextView);

        void onViewClosed();
    }

    /**
     * One style: the sample view showing it.
     */
    class TextItem extends RecyclerView.ViewHolder {
        final TextSelectorPanel panel;
        final StrokedTextView value;

        TextItem(TextSelectorPanel panel, StrokedTextView value) {
            super(value);
            this.panel = panel;
            this.value = value;
        }
    }

    private class TextAdapter extends RecyclerView.Adapter<TextItem> {
        @NonNull
        @Override
        public TextItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            StrokedTextView view = new StrokedTextView(context);
            view.setText("文字");
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            view.setGravity(Gravity.CENTER);
            view.setPadding(dp(12), dp(8), dp(12), dp(8));
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new TextItem(TextSelectorPanel.this, view);
        }

        @Override
        public void onBindViewHolder(@NonNull TextItem holder, int position) {
            holder.value.setTextColor(ContextCompat.getColor(context, TEXT_COLORS[position]));
            holder.value.setStrokeColor(ContextCompat.getColor(context, STROKE_COLORS[position]));
            holder.value.setStrokeWidth(dp(STROKE_WIDTHS[position]));
            holder.value.setOnClickListener(new TextItemClickListener(holder, TextSelectorPanel.this));
        }

        @Override
        public int getItemCount() {
            return TEXT_COLORS.length;
        }
    }
}
