/*
 * Receives the chat-room list response and shows it in the activity's RecyclerView as a two-column
 * grid through a new ChatRoomListAdapter.
 */
package com.telteria.live.ui;

import android.support.v7.widget.GridLayoutManager;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.selectChatroomListEntity;

class ChatRoomListCallback extends ResponseObserver<selectChatroomListEntity> {

    final FuzzyQueryLiveAct activity;

    ChatRoomListCallback(FuzzyQueryLiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(selectChatroomListEntity selectChatroomListEntity) {
        // Each result builds a new adapter and layout manager, so a later response replaces the
        // previous list rather than adding to it.
        ChatRoomListAdapter baseListAdapter = new ChatRoomListAdapter(this,activity,
                R.layout.item_fuzzy_query,selectChatroomListEntity.getSysChatRoomList());
        activity.binding.actFuzzyRv.setLayoutManager(new GridLayoutManager(activity,2));
        activity.binding.actFuzzyRv.setAdapter(baseListAdapter);
    }

    /**
     * Errors are ignored: no toast is shown, and whatever list is on screen stays.
     */
    @Override
    public void handlerError(String code, String message) {
    }
}
