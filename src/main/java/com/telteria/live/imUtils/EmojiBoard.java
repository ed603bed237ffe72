package com.telteria.live.imUtils;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

/**
 * Emoji keyboard: pages of 20 emoji in a 7 x 3 grid whose last cell (20) is the delete key. A
 * click gives the emoji's text, or "/DEL" for the delete key, to the OnEmojiClickListener.
 */
public class EmojiBoard extends LinearLayout {

    static final int COLUMNS = 7;
    static final int ROWS = 3;
    /**
     * Emoji on one page; the cell after them is the delete key.
     */
    static final int EMOJI_PER_PAGE = 20;
    private static final int ROW_HEIGHT_DP = 48;

    ViewPager viewPager;
    OnEmojiClickListener emojiClickListener;

    public EmojiBoard(Context context) {
        super(context);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_HEIGHT_DP * ROWS,
                getResources().getDisplayMetrics());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        viewPager.setAdapter(new EmojiPagerAdapter(this));
    }

    public void setItemClickListener(OnEmojiClickListener listener) {
        this.emojiClickListener = listener;
    }

    public interface OnEmojiClickListener {
        /**
         * @param code the emoji's text, or "/DEL" for the delete key
         */
        void onClick(String code);
    }

    /**
     * One grid page for each 20 emoji.
     */
    static class EmojiPagerAdapter extends PagerAdapter {

        final EmojiBoard owner;

        EmojiPagerAdapter(EmojiBoard owner) {
            this.owner = owner;
        }

        @Override
        public int getCount() {
            return (TextEmojiParser.EMOJI_COUNT + EMOJI_PER_PAGE - 1) / EMOJI_PER_PAGE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GridView grid = new GridView(container.getContext());
            grid.setNumColumns(COLUMNS);
            grid.setAdapter(new EmojiGridAdapter(position));
            grid.setOnItemClickListener(new EmojiGridItemClickListener(this, owner));
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
