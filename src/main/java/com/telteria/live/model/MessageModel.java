/*
 * Backs the message screen: it fills the toolbar, reads the cached user info to set
 * joinFamilyFlag, and turns four list entries and the right toolbar text into navigation to
 * PraiseAct or CallHistoryAct. Each target is told apart by the int "formType" in the bundle.
 * setToolbar must run to fill the toolbar, and it also starts the family application request,
 * which needs the cached user to have a family id. getNewAddCount is called separately and hands
 * its result, with this model, to NewAddCountCallback. Both requests pass through the shared
 * lifecycle, scheduler and exception transformers before subscribing.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.CountEntity;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.PhoneLinkManEntity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.ui.CallHistoryAct;
import com.telteria.live.ui.PraiseAct;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

/**
 * desc   :  消息
 */
public class MessageModel extends ToolbarViewModel {

    /**
     * Set only by setToolbar: 0 when no user info is cached, otherwise the user's own flag.
     */
    public ObservableField<Integer> joinFamilyFlag = new ObservableField<>();//是否加入家族
    public ObservableField<PhoneLinkManEntity> phoneLinkMan = new ObservableField<>();//联系人信息

    public SingleLiveEvent<CountEntity> newAddCount = new SingleLiveEvent<>();//新增粉丝和公会申请数

    public ConditionalAction praiseCommand;
    public ConditionalAction callHistoryCommand;

    public ConditionalAction praiseRecordCommand;
    public ConditionalAction callRecordCommand;

    public MessageModel(@NonNull Application application) {
        super(application);

        // PraiseAct is opened with formType 1 here and with 2 from praiseRecordCommand, so the
        // target screen must tell the two apart by that value.
        praiseCommand = new ConditionalAction<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putInt("formType", 1);
            startActivity(PraiseAct.class, bundle);
        });

        // CallHistoryAct receives formType 1 from the contacts toolbar text, 2 here and 3 from
        // callRecordCommand.
        callHistoryCommand = new ConditionalAction<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putInt("formType", 2);
            startActivity(CallHistoryAct.class, bundle);
        });

        praiseRecordCommand = new ConditionalAction<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putInt("formType", 2);
            startActivity(PraiseAct.class, bundle);
        });

        callRecordCommand = new ConditionalAction<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putInt("formType", 3);
            startActivity(CallHistoryAct.class, bundle);
        });

    }

    public void setToolbar() {
        // 8 is View.GONE, so the left toolbar text is hidden.
        setLeaftTextVisibleObservable(8);
        setTitleText("消息");
        setRightText("联系人");
        // A missing cached user is treated as not joined, flag 0, instead of failing.
        UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        if (userInfo == null) {
            joinFamilyFlag.set(0);
        } else {
            joinFamilyFlag.set(userInfo.getJoinFamilyFlag());
        }
        // Runs after the flag is set; it reads the same cached user again and may return without
        // any request.
        getFamilyNotice();
    }


    /**
     * 联系人
     */
    @Override
    protected void rightTextOnClick() {
        // The base handling runs first, then the contacts screen opens.
        super.rightTextOnClick();

        Bundle bundle = new Bundle();
        bundle.putInt("formType", 1);
        startActivity(CallHistoryAct.class, bundle);

    }


    /**
     * 新增粉丝和公会申请数
     */
    public void getNewAddCount() {
        // No loading dialog is shown for this count request.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .selectNewAddCount()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new NewAddCountCallback(this));
    }

    /**
     * 查看申请加入家族的接口，
     */
    private void getFamilyNotice() {
        UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        // Without a cached user, or with a family id that StringUtils.isNullString rejects, there
        // is nothing to query.
        if (userInfo == null || StringUtils.isNullString(userInfo.getFamilyId())) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Page 1 with page size 1 asks for just the first application entry.
        map.put("page", 1);
        map.put("pageSize", 1);
        map.put("familyId", userInfo.getFamilyId());

        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .familyApplyList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new FamilyApplyCallback(this));
    }


}
