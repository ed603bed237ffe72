/*
 * Shows one guild's details and lets the user open its rank, member and manager screens or apply
 * to join. familyId must be set before initData, which posts it as JSON to selectFamilyDetail and
 * hands the reply to FamilyDetailCallback. Joining takes two steps. addCommand reads
 * getCheckIsFamilyUser and either refuses with a toast or sets applyType. addFamily then sends
 * familyId with applyType's current value to familyUserApply.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.FamilyDetailEntity;
import com.telteria.live.ui.FamilyManagerAct;
import com.telteria.live.ui.FamilyMemberAct;
import com.telteria.live.ui.FamilyRankAct;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class FamilyDetailModel extends ToolbarViewModel {
    /**
     * Set by clickAddfamily to 2 for status "2" and to 1 for any status other than "1", "2" or
     * "3". addFamily sends whichever value was set last.
     */
    public SingleLiveEvent<Integer> applyType = new SingleLiveEvent<>();

    public ObservableField<FamilyDetailEntity> familyDetail = new ObservableField<>();

    public ObservableField<String> familyId = new ObservableField<>();


    public ConditionalAction rankCommand = new ConditionalAction<>(() -> {
        Bundle bundle = new Bundle();
        // Unlike memberCommand, this command has no emptiness check; the id is passed as it
        // stands.
        bundle.putString("familyId", familyId.get());
        startActivity(FamilyRankAct.class, bundle);
    });

    public ConditionalAction memberCommand = new ConditionalAction<>(() -> {
        if (StringUtils.isNullString(familyId.get())) return;
        Bundle bundle = new Bundle();
        bundle.putString("familyId", familyId.get());
        startActivity(FamilyMemberAct.class, bundle);
    });

    public ConditionalAction managerCommand = new ConditionalAction<>(() -> {
        // Does nothing until the detail has loaded.
        if (familyDetail.get() == null) return;

        // The manager screen opens only when the status, passed through StringUtils.toString,
        // equals "3". The whole FamilyDetailEntity goes in the bundle, which putSerializable
        // requires to be Serializable.
        if (!StringUtils.toString(familyDetail.get().getCheckIsFamilyUser()).equals("3")) return;

        Bundle bundle = new Bundle();
        bundle.putSerializable("family", familyDetail.get());
        startActivity(FamilyManagerAct.class, bundle);
    });


    public ConditionalAction addCommand = new ConditionalAction<>(() -> clickAddfamily());

    public FamilyDetailModel(@NonNull Application application) {
        super(application);
    }

    private void clickAddfamily() {
        // Does nothing until the detail has loaded.
        if(familyDetail.get() == null) return;
        // Status "1" or "3" gets the one-guild-per-person toast and leaves applyType untouched.
        // Status "2" sets applyType to 2, and any other value, such as "4", sets it to 1.
        if (familyDetail.get().getCheckIsFamilyUser().equals("1") || familyDetail.get().getCheckIsFamilyUser().equals("3")) {
            ToastUtils.showShort("每个人只能创建/加入一个公会");
        } else {
            if (familyDetail.get().getCheckIsFamilyUser().equals("2")) {
                applyType.setValue(2);
            }else{
                applyType.setValue(1);
            }
        }
    }

    public void initData() {
        selectFamilyDetail();
    }

    private void selectFamilyDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("familyId", familyId.get());

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .selectFamilyDetail(body)

                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())

                .doOnSubscribe(d -> showDialog())
                .doFinally(() -> dismissDialog())

                .subscribe(new FamilyDetailCallback(this));
    }

    public void addFamily() {
        Map<String, Object> map = new HashMap<>();
        map.put("familyId", familyId.get());
        // Reads whatever clickAddfamily last stored. The map holds Object values so that the
        // Integer can sit next to the String id.
        map.put("applyType", applyType.getValue());


        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        // The loading dialog spans the call, and FamilyJoinApplyCallback receives the result with
        // this model.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .familyUserApply(body)

                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())

                .doOnSubscribe(d -> showDialog())
                .doFinally(() -> dismissDialog())

                .subscribe(new FamilyJoinApplyCallback(this));

    }
}
