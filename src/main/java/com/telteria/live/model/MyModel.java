/*
 * View model for the user's own profile screen. It fetches the user record from the server and
 * reloads the cached copy from SpUtils into userInfo and userInfoObservable. Its click actions
 * open the related screens with the extras each one expects. setChangeBac posts a new background
 * address, and getImageUrl turns the held record's background into a one-item Uri list.
 * startResult and getImageUrl both read the userInfo field, and refreshData is the only method
 * here that assigns it.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.ui.CallHistoryAct;
import com.telteria.live.ui.CompileDataAct;
import com.telteria.live.ui.FamilyDetailAct;
import com.telteria.live.ui.LnviteFriendsAct;
import com.telteria.live.ui.MyBackpackAct;
import com.telteria.live.ui.MyCollectionAct;
import com.telteria.live.ui.MyMembersAct;
import com.telteria.live.ui.MyMoneyAct;
import com.telteria.live.ui.PraiseAct;
import com.telteria.live.ui.SendAct;
import com.telteria.live.ui.SettingAct;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.utils.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.EventBus2;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class MyModel extends BaseViewModel {
    /**
     * Bound copy of the user record; onSendClick reads the attention count from here rather than
     * from userInfo.
     */
    public ObservableField<UserInfo> userInfoObservable = new ObservableField<>();
    /**
     * Filled from the SpUtils cache by refreshData, then read by startResult and getImageUrl.
     */
    public UserInfo userInfo;
    /**
     * onAuthClick posts true here instead of opening a screen itself.
     */
    public SingleLiveEvent<Boolean> showDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> dismissDialogEvent = new SingleLiveEvent<>();
    /**
     * Carries the image address of the user's first tag; refreshData posts to it only when the tag
     * list is not empty.
     */
    public SingleLiveEvent<String> tagImageUrlEvent = new SingleLiveEvent<>();
    /**
     * Reused list returned by getImageUrl; each call empties it and adds one entry, so a caller
     * still holding an earlier result sees the new value.
     */
    private List<Uri> imageUris;
    public MyModel(@NonNull Application application) {
        super(application);
    }

    public void initData(){
        // Fetches the user record and hands the result to UserInfoCallback2 along with this model;
        // no progress dialog is shown for this request.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getUserInfo()
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new UserInfoCallback2(this));
    }

    /**
     * Opens the profile editor for a result with request code 1, passing the held userInfo under
     * the key mUserInfo.
     */
    private void startResult(){
        Bundle bundle=new Bundle();
        bundle.putSerializable("mUserInfo",userInfo);
        startActivityResult(CompileDataAct.class,bundle,1);
    }

    public ConditionalAction onResultCommand = new ConditionalAction<>(this::startResult);
    public ConditionalAction onSettingClick = new ConditionalAction<>(()->startActivity(SettingAct.class));
    public ConditionalAction onMoneyClick = new ConditionalAction<>(()->startActivity(MyMoneyAct.class));
    public ConditionalAction onInviteClick = new ConditionalAction<>(()->startActivity(LnviteFriendsAct.class));
    public ConditionalAction onBackpackClick = new ConditionalAction<>(()->startActivity(MyBackpackAct.class));
    public ConditionalAction onMembersClick = new ConditionalAction<>(()->startActivity(MyMembersAct.class));
    public ConditionalAction onCollectionClick = new ConditionalAction<>(()->startActivity(MyCollectionAct.class));
    public ConditionalAction onAuthClick = new ConditionalAction<>(()->showDialogEvent.setValue(true));
    public ConditionalAction onFamilyClick = new ConditionalAction<>(()->{
        //家族
        UserInfo userInfo= (UserInfo) SpUtils.getInstance().getObject("userInfo");
        // The user counts as having no family when the join flag is 0 or the family id is empty;
        // either one alone is enough. In that case both no-family tokens are sent with no message.
        // Otherwise the family detail screen opens with the family id.
        if (userInfo.getJoinFamilyFlag() == 0 || StringUtils.isNullString(userInfo.getFamilyId())){
            //未加入家族
            EventBus2.getDefault().sendNoMsg(AppConstants.NO_FAMILY_TOKEN);
            EventBus2.getDefault().sendNoMsg(AppConstants.NO_FAMILY_SECOND_TOKEN);
        }else {
            //已加入家族
            Bundle bundle =new Bundle();
            bundle.putString("familyId",userInfo.getFamilyId());
            startActivity(FamilyDetailAct.class,bundle);
        }
    });
    public ConditionalAction onPraiseClick = new ConditionalAction<>(()->{
        Bundle bundle =new Bundle();
        //formType视频点赞
        bundle.putInt("formType",1);
        startActivity(PraiseAct.class,bundle);
    });
    /**
     * Uses the same formType key as onPraiseClick but with value 2, and opens the call history
     * screen.
     */
    public ConditionalAction onCallHistoryClick = new ConditionalAction<>(()->{
        Bundle bundle =new Bundle();
        bundle.putInt("formType",2);
        startActivity(CallHistoryAct.class,bundle);
    });

    public ConditionalAction onSendClick = new ConditionalAction<>(()->{
        Bundle bundle =new Bundle();
        bundle.putInt("type",1);
        // The attention count comes from the bound record in userInfoObservable, not from the
        // userInfo field.
        bundle.putLong("attentionCount",userInfoObservable.get().getAttentionNumber());
        startActivity(SendAct.class,bundle);
    });

    public ConditionalAction onVideoAuthorClick = new ConditionalAction<>(()->{
        Bundle bundle =new Bundle();
        // The user id is read from SpUtils, not from the held record.
        bundle.putString("userId", SpUtils.getInstance().getString("userId"));
        startActivity(VideoAuthorAct.class,bundle);
    });

    public void refreshData(){
        // Reloads the record from the SpUtils cache. The tag event is posted before the observable
        // is updated.
        userInfo= (UserInfo) SpUtils.getInstance().getObject("userInfo");
        if (userInfo.getUserTagList().size() > 0){
            tagImageUrlEvent.setValue(userInfo.getUserTagList().get(0).getTagImageUrl());
        }
        userInfoObservable.set(userInfo);
    }

    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();

    public List<Uri> getImageUrl() {
        if (imageUris == null){
            imageUris = new ArrayList<>();
        }
        imageUris.clear();
        // A null background address becomes an empty string before parsing, so the list always
        // holds exactly one Uri.
        imageUris.add(Uri.parse(userInfo.getBackgroundUrl() == null ? "" : userInfo.getBackgroundUrl()));
        return imageUris;
    }

    //修改背景图
    public void setChangeBac(String path){
        Map<String, Object> map = new HashMap<>();
        map.put("backgroundUrl", path);
        // The body is a JSON object with the single key backgroundUrl, for example
        // {"backgroundUrl": path}.
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .updata(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(MyModel.this::dismissDialog)
                .subscribe(new BackgroundUpdateCallback(this, path));
    }

    /**
     * Does nothing when run.
     */
    public ConditionalAction onEmptyClick = new ConditionalAction<>(()->{});
}
