package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of one video cell (a FrameLayout that receives the stream's surface).
 */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    public VideoViewHolder(View itemView) {
        super(itemView);
    }
}
