package com.telteria.live.imUtils;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Cells of one EmojiBoard page: 20 emoji, then the delete key in cell 20. The emoji count is a
 * multiple of 20, so every page is full.
 */
class EmojiGridAdapter extends BaseAdapter {

    private static final String DELETE_KEY = "\u232B";
    private static final int CELL_HEIGHT_DP = 48;
    private static final int EMOJI_SIZE_SP = 24;

    private final int page;

    EmojiGridAdapter(int page) {
        this.page = page;
    }

    @Override
    public int getCount() {
        return EmojiBoard.EMOJI_PER_PAGE + 1;
    }

    @Override
    public Object getItem(int position) {
        return getText(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private String getText(int position) {
        if (position == EmojiBoard.EMOJI_PER_PAGE) {
            return DELETE_KEY;
        }
        return new String(Character.toChars(TextEmojiParser.getCode(page * EmojiBoard.EMOJI_PER_PAGE + position)));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, EMOJI_SIZE_SP);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CELL_HEIGHT_DP,
                    parent.getResources().getDisplayMetrics());
            cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        }
        cell.setText(getText(position));
        return cell;
    }
}
