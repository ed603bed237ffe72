package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.entity.MusicBean;
import com.telteria.live.transition.TransitionUtils;
import com.telteria.live.ui.PlayVideoAct;
import com.telteria.live.utils.AppUtils;

/**
 * Grid of the videos made with one music (cover and play count, in the works item layout). A tap
 * plays the video.
 */
public class MusicListAdapter extends BaseListAdapter<MusicBean.VideoListVOListBean> {

    private final Context context;

    public MusicListAdapter(Context context) {
        super(context, R.layout.works_adapter_item);
        this.context = context;
    }

    @Override
    public void convert(RecyclerHolder holder, MusicBean.VideoListVOListBean video) {
        holder.setImageResource(R.id.item_work_img, video.getVideoCover());
        holder.setText(R.id.item_work_num, AppUtils.star2W(video.getPlayCount()));
        // The review label and the selection mark of the works layout are not used here.
        holder.setVisibility(R.id.label, View.GONE);
        holder.setVisibility(R.id.item_work_duihao, View.GONE);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, PlayVideoAct.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoId", video.getVideoId());
            // As every other opener passes it: PlayVideoAct closes on back only with it.
            bundle.putParcelable("animBean", TransitionUtils.getSourceViewParam(v));
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }
}
