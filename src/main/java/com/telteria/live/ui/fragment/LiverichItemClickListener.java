package com.telteria.live.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.LiverichList;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.ui.VideoAuthorAct;

import unnamed.RecyclerHolder;

/**
 * Opens the author page of the clicked rich-list user, passing that user's id under "userId". If
 * the current room's broadcast id equals the signed-in user's id, the click does nothing.
 */
class LiverichItemClickListener implements RecyclerHolder.OnItemClickListener {
    final LiverichAdapter adapter;
    final LiverichList.ListRichListVOBean bean;

    LiverichItemClickListener(LiverichAdapter adapter2, LiverichList.ListRichListVOBean listRichListVOBean) {
        adapter = adapter2;
        bean = listRichListVOBean;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A null broadcast id skips the check and always allows the jump.
        if(ImManager.getRoomMes().getBroadcastId() != null){
            UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
            // The stored user info is read only when a broadcast id is set, and it is compared by
            // its id.
            if (ImManager.getRoomMes().getBroadcastId().equals(userInfo.getId())) {
                return;
            }
        }
        Intent intent = new Intent(adapter.frag.getContext(), VideoAuthorAct.class);
        Bundle bundle = new Bundle();
        bundle.putString("userId", bean.getUserId());
        intent.putExtras(bundle);
        adapter.frag.getActivity().startActivity(intent);
    }
}
