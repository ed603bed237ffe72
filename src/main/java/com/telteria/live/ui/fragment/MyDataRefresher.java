/*
 * Asks the fragment's view model to refresh its data each time this action is called.
 */
package com.telteria.live.ui.fragment;

import com.telteria.live.model.MyModel;

import unnamed.Action2;

/**
 * 刷新数据
 */
class MyDataRefresher implements Action2 {
    final MyFrag fragment;

    MyDataRefresher(MyFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.viewModel.refreshData();
    }
}
