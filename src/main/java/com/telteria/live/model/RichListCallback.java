/*
 * Copies the first three entries of the rich list into firstRichUser, secondRichUser and
 * thirdRichUser, in order. Errors are ignored.
 */
package com.telteria.live.model;

import com.telteria.live.bean.entity.SongrichListEntity;
import com.telteria.live.baseutilslib.http.ResponseObserver;

class RichListCallback extends ResponseObserver<SongrichListEntity> {
    RichListCallback(HomeKtvModel model) {
        this.model = model;
    }

    final HomeKtvModel model;

    @Override
    public void onResult(SongrichListEntity data) {
        // Entries past the third are skipped. With fewer than three, the remaining slots keep
        // their earlier values; for example, two entries set first and second and leave third
        // unchanged.
        for (int i = 0; i < data.getRichListVO().size(); i++) {
            if (i == 0) {
                model.firstRichUser.set(data.getRichListVO().get(i));
            } else if (i == 1) {
                model.secondRichUser.set(data.getRichListVO().get(i));
            } else if (i == 2) {
                model.thirdRichUser.set(data.getRichListVO().get(i));
            }
        }
    }

    @Override
    public void handlerError(String errno, String msg) {

    }


}
