package com.telteria.live.ui;

import android.os.Bundle;

import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.dialog.EntranceDialog;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.model.FocusOnKtvModel;
import unnamed.FocusOnBinding;

public class FocusOnKtvAct extends BaseActivity<FocusOnBinding, FocusOnKtvModel> {
    @Override
    public void initData() {
        viewModel.setTitleText("关注的歌房");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so the list is fetched again from its first
        // page each time the screen returns.
        viewModel.page = 1;
        viewModel.refreshData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.refreshFlag.addOnPropertyChangedCallback(new FocusKtvRefreshCallback(this));
        viewModel.loadMoreFlag.addOnPropertyChangedCallback(new FocusKtvLoadMoreCallback(this));
        viewModel.roomClickEvent.observe(this, data -> {
            // The room's creator is treated as having paid. A paid entry has its price zeroed, so
            // no ticket is asked for.
            if (ImManager.getCurrentUser().getUserId() != null && data.getCreater() != null) {
                if (data.getCreater().equals(ImManager.getCurrentUser().getUserId())) {
                    data.setPay(true);
                }
            }
            if (data.isPay()) {
                data.setTicketPrice(0);
            }
            // The password is overwritten with a flag, "0" for none and "1" for set (on the row's
            // own bean, so a second tap reads the flag). parseInt below relies on only these two
            // values.
            if (data.getPassword() == null || data.getPassword().equals("") || data.getPassword().equals("0")) {
                data.setPassword("0");
            } else {
                data.setPassword("1");
            }
            //判断有没有设置密码
            if ((Integer.parseInt(data.getPassword()) == 1) || data.getTicketPrice() != 0) {
                new EntranceDialog(
                        this,
                        Integer.parseInt(data.getPassword()),
                        String.valueOf(data.getTicketPrice()),
                        data.getSongRoomCode(),
                        data.getCreater(),
                        "2",
                        data.getId(),
                        new KtvRoomPasswordListener(this,data)
                );
            } else {
                viewModel.enterRoom(data.getSongRoomCode(), data.getId());
            }
        });

    }
    @Override
    protected Object getActivityOrFragmentOrView() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_focus_on;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
