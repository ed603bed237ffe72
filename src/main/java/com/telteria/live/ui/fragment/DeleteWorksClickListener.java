/*
 * Forwards a click on the delete control to the fragment's delWorks.
 */
package com.telteria.live.ui.fragment;

import android.view.View;

class DeleteWorksClickListener implements View.OnClickListener {
    final MyWorkFrag fragment;

    DeleteWorksClickListener(MyWorkFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        /**删除操作*/
        fragment.delWorks();
    }
}
