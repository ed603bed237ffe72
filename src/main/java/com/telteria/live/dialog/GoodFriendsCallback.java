/*
 * Receives the friend list that PkDialog requests at construction and hands its system list to
 * PkDialog.setListAdapter, which builds the rows.
 */
package com.telteria.live.dialog;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.getGoodFriendUserInfoEntity;

class GoodFriendsCallback extends ResponseObserver<getGoodFriendUserInfoEntity> {
    final PkDialog dialog;

    GoodFriendsCallback(PkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(getGoodFriendUserInfoEntity getGoodFriendUserInfoEntity) {
        dialog.setListAdapter(getGoodFriendUserInfoEntity.getSysList());
    }

    /**
     * Errors are swallowed: no toast appears, and the dialog stays up with no list adapter set.
     */
    @Override
    public void handlerError(String code, String msg) {

    }
}
