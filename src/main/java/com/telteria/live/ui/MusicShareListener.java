/*
 * Share-result callback that MusicInfoCallback hands to ShareDialog. Both the success and error
 * messages are received and ignored.
 */
package com.telteria.live.ui;

import com.telteria.live.utils.ShareDialog;

class MusicShareListener implements ShareDialog.ShareCallback {
    final MusicInfoCallback musicCallback;

    MusicShareListener(MusicInfoCallback musicInfoCallback) {
        musicCallback = musicInfoCallback;
    }

    @Override
    public void Success(String toastMsg) {
    }

    @Override
    public void Error(String toastMsg) {
    }
}
