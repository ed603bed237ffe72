/*
 * Shows the home chat-room list, whose data, paging and adapter live in ChatFragModel. initData
 * loads nothing. Every onResume resets the model to page 1 and calls refreshData.
 * initViewObservable attaches refresh and load-more callbacks to the model's flags. Each room the
 * model posts to chatRoomListResult builds an EntranceDialog from that room's password flag, entry
 * price, code, owner and id.
 */
package com.telteria.live.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.bean.entity.selectChatroomListEntity;
import com.telteria.live.dialog.EntranceDialog;
import com.telteria.live.model.ChatFragModel;

import unnamed.HomeChitchatBinding;

public class HomeChitchatFrag extends BaseFragment<HomeChitchatBinding, ChatFragModel> {



    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_home_chitchat;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Left empty on purpose: loading happens only in onResume.
     */
    @Override
    public void initData() {

    }


    /**
     * The room list reloads on every resume, not only on first display, from its first page, as a
     * refresh does.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.page = 1;
        viewModel.refreshData();
    }

    @Override
    public void initViewObservable() {

        viewModel.refreshing.addOnPropertyChangedCallback(new ChitchatRefreshCallback(this));
        viewModel.loadingMore.addOnPropertyChangedCallback(new ChitchatLoadMoreCallback(this));

        //弹窗显示
        viewModel.chatRoomListResult.observe(this, new Observer<selectChatroomListEntity.SysChatRoomListBean>() {
            @Override
            public void onChanged(selectChatroomListEntity.SysChatRoomListBean bean) {

                // passwordRoomFlag must be numeric text; anything else makes Integer.parseInt
                // throw NumberFormatException inside the observer.
                new EntranceDialog(getContext(), Integer.parseInt(bean.getPasswordRoomFlag()),String.valueOf(bean.getRoomEnterPay()),
                        bean.getRoomCode(),bean.getRoomOwnerId(),"1",bean.getId(), new ChatRoomPasswordListener(HomeChitchatFrag.this, bean));
            }
        });

        // RecyclerView throws if stable ids are changed once the adapter has observers, meaning
        // once it is attached, so this only runs before that.
        if (!viewModel.adapter.hasObservers()) {
            viewModel.adapter.setHasStableIds(true);
        }
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

    }
}
