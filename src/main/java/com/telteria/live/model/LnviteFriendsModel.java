/*
 * Requests the invite agreement: invite posts a JSON body carrying
 * AppConstants.inviteAgreementCode under the key code to getAgreement. It passes the answer to
 * AgreementCallback together with this model and shows the dialog for the length of the call.
 */
package com.telteria.live.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.AgreementBean;
import com.telteria.live.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class LnviteFriendsModel extends ToolbarViewModel {
    public LnviteFriendsModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Observers listen here for an AgreementBean; nothing in this class sets it itself.
     */
    public SingleLiveEvent<AgreementBean> agreementResult = new SingleLiveEvent<>();

    public void invite() {
        // The raw map is turned into JSON and wrapped as the request body, the same way the other
        // requests here build theirs.
        Map map = new HashMap<>();
        map.put("code", AppConstants.inviteAgreementCode);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).getAgreement(requestBody)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {showDialog();})
                .doFinally(() -> {dismissDialog();})
                .subscribe(new AgreementCallback(this));
    }
}
