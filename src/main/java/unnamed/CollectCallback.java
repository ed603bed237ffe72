package unnamed;

import android.widget.ImageView;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.RecommendMusicListBean;
import com.telteria.live.bean.entity.StatusBean;
import com.telteria.live.utils.AppConstants;

import java.util.Iterator;

/**
 * Handles the reply to a collection toggle. When listType is "2", the music is removed from the
 * list. Otherwise a change event is sent and the icon and the music follow the returned status.
 */
class CollectCallback extends ResponseObserver<StatusBean> {
    final RecommendMusicListBean music;
    final ImageView statusIcon;
    final MusicAdapter adapter;

    CollectCallback(MusicAdapter adapter, RecommendMusicListBean music, ImageView collectionIcon) {
        this.adapter = adapter;
        this.music = music;
        this.statusIcon = collectionIcon;
    }

    @Override
    public void onResult(StatusBean entity) {
        if ("2".equals(adapter.listType)) {
            Iterator<RecommendMusicListBean> it = adapter.musicList.iterator();
            while (it.hasNext()) {
                // Every entry with the same music id is removed, not just the first.
                if (it.next().getMusicId().equals(music.getMusicId())) {
                    it.remove();
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            EventBus2.getDefault().sendNoMsg(AppConstants.MUSIC_COLLECTION_CHANGED);
            // Status 0 clears the icon and 1 sets it, in the music too, which the row is drawn from
            // again after a scroll. Any other status leaves both unchanged.
            switch (entity.getStatus()) {
                case 0:
                    statusIcon.setSelected(false);
                    music.setIsCollection(0);
                    break;
                case 1:
                    statusIcon.setSelected(true);
                    music.setIsCollection(1);
                    break;
            }
        }
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {
        ToastUtils.showShortSafe(errorMsg);
    }
}
