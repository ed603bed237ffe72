/*
 * Handles the reply to a follow request from VideoPlayAdapter.setAttention: on success it hides
 * the adapter's attentionButton and confirms with a toast; on failure it shows the server message.
 */
package unnamed;

import android.view.View;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;

class AttentionCallback extends ResponseObserver {
    final VideoPlayAdapter adapter;

    AttentionCallback(VideoPlayAdapter videoPlayAdapter) {
        adapter = videoPlayAdapter;
    }

    @Override
    public void onResult(Object obj) {
        // attentionButton is the follow icon from the adapter's latest bind of position 0,
        // whichever item's icon was tapped.
        adapter.attentionButton.setVisibility(View.GONE);
        ToastUtils.showShort("关注成功！");
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
    }
}
