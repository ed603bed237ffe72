/*
 * Fills the live list from a broadcasts reply. Page 1 replaces the adapter's list and later pages
 * append to it. An empty later page calls complete(false).
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.LiveListLiveBroadcasts;

class LiveBroadcastsCallback extends ResponseObserver<LiveListLiveBroadcasts> {
    final LiveListFrag frag;

    LiveBroadcastsCallback(LiveListFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResult(LiveListLiveBroadcasts resultBean) {
        if (frag.page == 1) {
            frag.mMAdapter.setList(resultBean.getListLiveBroadcasts());
        } else {
            frag.mMAdapter.UpdataList(resultBean.getListLiveBroadcasts());
            if (resultBean.getListLiveBroadcasts().size() == 0) {
                frag.complete(false);
            }
        }

    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        // Stepping back makes the next load-more ask for the same page again; page 1 is never
        // decremented, so the counter stays at 1 or above.
        if (frag.page > 1) frag.page--;
    }
}
