/*
 * Fills OnlineUserDialog's list from one page of online people. The first reply creates the
 * adapter and layout manager and attaches them. Later replies reuse the adapter, replacing the
 * list when owner.page is 1 and appending otherwise, so the dialog must set page before each
 * request. A reply with no OnlinePeopleVO changes nothing.
 */
package com.telteria.live.dialog;

import android.support.v7.widget.LinearLayoutManager;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.getOnlinePeopleInfoEntity;

class OnlinePeopleCallback extends ResponseObserver<getOnlinePeopleInfoEntity>{
    final OnlineUserDialog owner;

    OnlinePeopleCallback(OnlineUserDialog outerInstance) {
        owner = outerInstance;
    }

    @Override
    public void onResult(getOnlinePeopleInfoEntity obj) {
        getOnlinePeopleInfoEntity onlinePeopleInfoEntity = obj;
        if(onlinePeopleInfoEntity.getOnlinePeopleVO() != null) {
            // listAdapter is null only before the first successful reply; later pages go to the
            // else branch.
            if(owner.listAdapter == null) {
                owner.listAdapter = new OnlinePeopleAdapter(OnlinePeopleCallback.this, owner.context, R.layout.item_user_online);
                owner.listAdapter.setList(onlinePeopleInfoEntity.getOnlinePeopleVO().getOnlinePeopleList());
                owner.recyclerView.setLayoutManager(new LinearLayoutManager(owner.context));
                owner.recyclerView.setAdapter(owner.listAdapter);
            } else {
                // For example, page 1 after a refresh replaces all rows, while page 3 adds its
                // rows after those already shown.
                if(owner.page == 1) {
                    owner.listAdapter.setList(onlinePeopleInfoEntity.getOnlinePeopleVO().getOnlinePeopleList());
                    owner.listAdapter.notifyDataSetChanged();
                } else {
                    // Appends into the adapter's own list in place, then redraws the whole list.
                    owner.listAdapter.getList().addAll(onlinePeopleInfoEntity.getOnlinePeopleVO().getOnlinePeopleList());
                    owner.listAdapter.notifyDataSetChanged();
                }

            }


        }
    }
    @Override
    public void handlerError(String errorCode, String errorMsg) {
        // Errors leave the current rows as they are.
        ToastUtils.showShortSafe(errorMsg);
    }


}
