/*
 * Copies the fan member count from the response into the envelope model's fansCount field. A null
 * response leaves the field unchanged, and errors are ignored with no toast.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.FansMemberCount;

class FansMemberCountCallback extends ResponseObserver<FansMemberCount> {
    private final MyEnvelopeModel model;

    FansMemberCountCallback(MyEnvelopeModel myEnvelopeModel) {
        model=myEnvelopeModel;
    }

    @Override
    public void onResult(FansMemberCount o) {
            if (o != null) {
                model.fansCount = o.getFansMemberCount();
            }
    }

    @Override
    public void handlerError(String errorCode, String errorMsg) {

    }
}
