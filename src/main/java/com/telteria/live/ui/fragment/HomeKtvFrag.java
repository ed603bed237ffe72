package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.dialog.EntranceDialog;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.model.HomeKtvModel;

import unnamed.HomeKtvFragmentBinding;

/**
 * KTV room list. A room click decides whether an entrance dialog is needed or the room can be
 * entered directly.
 */
public class HomeKtvFrag extends BaseFragment<HomeKtvFragmentBinding, HomeKtvModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_home_ktv;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Song list and rooms are reloaded on every resume, not only on first creation, from their
        // first page, as a refresh does.
        viewModel.page = 1;
        viewModel.SongrichList();
        viewModel.refreshData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听下拉刷新完成
        viewModel.loading.addOnPropertyChangedCallback(new HomeKtvRefreshCallback(this));
        //监听上拉
        viewModel.refreshing.addOnPropertyChangedCallback(new HomeKtvLoadMoreCallback(this));
        //点击直播间
        viewModel.recommendRoom.observe(this, bean -> {
            // A user opening their own room is treated as paid, so no ticket is charged. The IM has
            // no user when its token was refused (a session that ended).
            if (ImManager.getCurrentUser() != null && (ImManager.getCurrentUser().getUserId()!=null)&&(bean.getCreater()!=null)){
                if (bean.getCreater().equals(ImManager.getCurrentUser().getUserId())){
                    //自己的房间
                    bean.setPay(true);
                }
            }
            // Paid users get ticket price 0, which can skip the dialog below.
            if (bean.isPay()){//是否付费用户
                bean.setTicketPrice(0);
            }

            // The real password on the bean is replaced by a flag, "1" or "0" (the row's own bean,
            // so a second tap reads the flag). Because of this, the parseInt calls below only ever
            // see 0 or 1.
            if (bean.getPassword() != null && !bean.getPassword().equals("") && !bean.getPassword().equals("0")) {//房密房间，默认输入密码进入直播间
                bean.setPassword("1");
            } else {
                bean.setPassword("0");
            }
            //房间付费弹窗
            if (Integer.parseInt(bean.getPassword()) == 1 || bean.getTicketPrice() != 0) {
                // The dialog is needed when the room has a password or a nonzero ticket price.
                // Otherwise the room is entered directly.
                new EntranceDialog(
                        getContext(),
                        Integer.parseInt(bean.getPassword()),
                        String.valueOf(bean.getTicketPrice()),
                        bean.getSongRoomCode(),
                        bean.getCreater(),
                        "2",
                        bean.getId(),
                        new KtvRoomPassListener(this,bean)
                );
            } else {
                viewModel.enterRoom(bean.getSongRoomCode(), bean.getId());
            }
        });

        // setHasStableIds throws once the adapter has observers; the adapter outlives the view.
        if (!viewModel.ktvAdapter.hasObservers()) {
            viewModel.ktvAdapter.setHasStableIds(true);
        }
        // Same default-animator cast as elsewhere; turning off change animations avoids a redraw
        // flash on item updates.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) binding.recyclerView.getItemAnimator();//关闭item刷新动画
        itemAnimator.setSupportsChangeAnimations(false);
    }

}
