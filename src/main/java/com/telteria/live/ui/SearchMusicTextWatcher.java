/*
 * Runs a music search in SelectMusicAct as text is typed, and goes back to the tabbed browser when
 * text is deleted.
 */
package com.telteria.live.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchMusicTextWatcher implements TextWatcher {
    final SelectMusicAct activity;

    SearchMusicTextWatcher(SelectMusicAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // count is how many characters this edit inserted. Typing one letter after "ab" gives
        // count 1 and searches for the whole text "aba".
        if (count > 0) {
            activity.getCollectionMusicList(s.toString());
        } else {
            activity.binding.musicScrollView.setVisibility(View.GONE);
            activity.binding.musicTabs.setVisibility(View.VISIBLE);
            activity.binding.musicPager.setVisibility(View.VISIBLE);
            if (activity.mAdapter != null) {
                activity.mAdapter.player.reset();
                activity.mAdapter.getMlist().clear();
                activity.mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
