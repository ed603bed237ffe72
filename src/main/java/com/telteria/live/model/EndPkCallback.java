/*
 * Receives the end-PK response for LiveMode but acts on neither outcome. Both handlers are empty,
 * so the response and any error are discarded.
 */
package com.telteria.live.model;

import com.telteria.live.baseutilslib.http.ResponseObserver;
import com.telteria.live.bean.entity.EndPkEntiy;

class EndPkCallback extends ResponseObserver<EndPkEntiy> {

    final LiveMode liveMode;

    EndPkCallback(LiveMode livemode) {
        liveMode = livemode;
    }

    @Override
    public void handlerError(String s, String s1) {
    }

    @Override
    public void onResult(EndPkEntiy endpkentiy) {
    }
}
