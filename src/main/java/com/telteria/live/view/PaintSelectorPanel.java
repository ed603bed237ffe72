package com.telteria.live.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;

/**
 * Panel for picking the brush colour of a drawing over the video: a preview dot, a row of colour
 * dots and a close mark. The chosen dot is shown selected and its colour goes to the listener,
 * when one is set.
 */
public class PaintSelectorPanel extends LinearLayout {

    private static final int[] COLORS = {R.color.white, R.color.black, R.color.red, R.color.appColor,
            R.color.agora_blue, R.color.gray};

    final Context context;
    final ImageView colorPreview;
    View selectedView;
    OnPaintSelectorListener listener;

    public PaintSelectorPanel(Context context) {
        this(context, null);
    }

    public PaintSelectorPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // A white dot tinted with the chosen colour.
        colorPreview = new ImageView(context);
        GradientDrawable previewDot = new GradientDrawable();
        previewDot.setShape(GradientDrawable.OVAL);
        previewDot.setColor(ContextCompat.getColor(context, R.color.white));
        colorPreview.setImageDrawable(previewDot);
        LayoutParams previewParams = new LayoutParams(dp(28), dp(28));
        previewParams.setMargins(dp(12), 0, dp(12), 0);
        addView(colorPreview, previewParams);

        RecyclerView colorList = new RecyclerView(context);
        colorList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        colorList.setAdapter(new ColorAdapter(this));
        addView(colorList, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        closeView.setTextColor(ContextCompat.getColor(context, R.color.white));
        closeView.setGravity(Gravity.CENTER);
        closeView.setOnClickListener(new PaintSelectorCloseListener(this));
        addView(closeView, new LayoutParams(dp(40), dp(40)));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnPaintSelectorListener {
        /**
         * The colour itself (ARGB), not a resource id.
         */
        void onPaintColorSelected(int color);

        void onViewClosed();
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {
        final View colorView;

        ColorViewHolder(View itemView, View colorView) {
            super(itemView);
            this.colorView = colorView;
        }
    }

    class ColorAdapter extends RecyclerView.Adapter<ColorViewHolder> {
        final PaintSelectorPanel panel;

        ColorAdapter(PaintSelectorPanel panel) {
            this.panel = panel;
        }

        @NonNull
        @Override
        public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout item = new FrameLayout(context);
            item.setLayoutParams(new RecyclerView.LayoutParams(dp(40), dp(40)));
            View colorView = new View(context);
            item.addView(colorView, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
            return new ColorViewHolder(item, colorView);
        }

        @Override
        public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
            int color = ContextCompat.getColor(context, COLORS[position]);
            // A selected dot gets a white ring around it.
            GradientDrawable selected = new GradientDrawable();
            selected.setShape(GradientDrawable.OVAL);
            selected.setColor(color);
            selected.setStroke(dp(3), ContextCompat.getColor(context, R.color.white));
            GradientDrawable normal = new GradientDrawable();
            normal.setShape(GradientDrawable.OVAL);
            normal.setColor(color);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, selected);
            background.addState(new int[]{}, normal);
            holder.colorView.setBackground(background);
            holder.colorView.setSelected(holder.colorView == panel.selectedView);
            holder.itemView.setOnClickListener(new PaintColorClickListener(this, holder, COLORS[position]));
        }

        @Override
        public int getItemCount() {
            return COLORS.length;
        }
    }
}
