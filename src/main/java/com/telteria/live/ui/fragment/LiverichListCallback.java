package com.telteria.live.ui.fragment;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.LiverichList;

/**
 * Fills the live list from a rich-list reply. Page 1 replaces the list, later pages append, and an
 * empty later page calls complete(false).
 */
class LiverichListCallback extends ResponseObserver<LiverichList> {
    final LiveListFrag frag;

    LiverichListCallback(LiveListFrag frag) {
        this.frag = frag;
    }

    @Override
    public void onResult(LiverichList resultBean) {
        if (frag.page == 1) {
            frag.mMAdapter.setList(resultBean.getListRichListVO());
        } else {
            frag.mMAdapter.UpdataList(resultBean.getListRichListVO());
            if (resultBean.getListRichListVO().size() == 0) {
                frag.complete(false);
            }
        }
    }

    @Override
    public void handlerError(String code, String msg) {
        ToastUtils.showShortSafe(msg);
        // Beyond page 1, the page steps back so the next load-more requests the failed page again,
        // and complete(true) is called.
        if (frag.page > 1) {
            frag.page--;
            frag.complete(true);
        }
    }
}
