/*
 * Gives every item the same inset on all sides, in pixels: verticalSpacing above and below and
 * horizontalSpacing left and right. Neighbouring items are therefore spaced twice as far apart, so
 * 8 gives a 16-pixel gap, while the outer edges get a single inset.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int verticalSpacing; // 上下间距
    private int horizontalSpacing; // 左右间距

    public SpacingItemDecoration(int verticalSpacing, int horizontalSpacing) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = verticalSpacing;  // 顶部间距
        outRect.left = horizontalSpacing; // 左侧间距
        outRect.right = horizontalSpacing; // 右侧间距
        outRect.bottom = verticalSpacing;  // 底部间距
    }
}
