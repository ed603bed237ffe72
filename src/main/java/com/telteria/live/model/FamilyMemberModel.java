/*
 * Backs a paged, searchable member list for the family given by familyId. The refresh and
 * load-more commands change page and then call getFamilyUserList, which posts page, pageSize,
 * familyId and a getType to the server and hands the reply to FamilyMemberPageLoadCallback.
 * searchName instead posts a nickName query from page 1 and sends its reply to
 * FamilyMemberRefreshCallback. Both requests show a progress dialog on subscribe and dismiss it
 * when the stream ends. Row taps become one of two single events, chosen by whether the stored
 * user belongs to the family being shown.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.FamilyUserEntity;
import com.telteria.live.bean.entity.UserInfo;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;
import unnamed.SingleLiveEvent;

public class FamilyMemberModel extends ToolbarViewModel {
    /**
     * Page counter shared by both commands and searchName; it starts at 1, and each request reads
     * its current value when the request is built.
     */
    public int page = 1;
    public int pageSize = 20;

    public ObservableField<String> familyId = new ObservableField<>();

    public ObservableList<FamilyMemberItemModel> users = new ObservableArrayList<>();
    public ItemBinding<FamilyMemberItemModel> itemBinding = ItemBinding.of(2, R.layout.item_family_user);
    public final BindingRecyclerViewAdapter<FamilyMemberItemModel> adapter = new BindingRecyclerViewAdapter<>();

    public SingleLiveEvent<FamilyUserEntity> userClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> headClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> flagEvent = new SingleLiveEvent<>();

    public FamilyMemberModel(@NonNull Application application) {
        super(application);
    }

    public void setToolbar() {
        setTitleText("公会成员");
    }

    public ObservableBoolean loadMoreEnabled = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    /**
     * Resets to page 1 and empties users before requesting, so the first page's reply arrives to
     * an empty list rather than after stale rows.
     */
    public ConditionalAction refreshCommand = new ConditionalAction(() -> {
        page = 1;
        users.clear();
        getFamilyUserList();
    });
    /**
     * Increments page before requesting; with pageSize 20, going from page 1 to page 2 asks for
     * members 21 to 40.
     */
    public ConditionalAction loadMoreCommand = new ConditionalAction(() -> {
        page++;
        getFamilyUserList();
    });

    /**
     * Compares the familyId of the user object saved under "userInfo" with the familyId being
     * shown. A match fires userClickEvent with the whole entity. No saved user, an empty family id
     * or a different family fires headClickEvent with only the member's user id.
     */
    public void itemClick(FamilyUserEntity model) {
        UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        if (userInfo != null && !StringUtils.isNullString(userInfo.getFamilyId()) && userInfo.getFamilyId().equals(familyId.get()))
            userClickEvent.setValue(model);
        else headClickEvent.setValue(model.getUserId());
    }

    public void itemHeadClick(String userCode) {
        headClickEvent.setValue(userCode);
    }

    public void getFamilyUserList() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("familyId", familyId.get());
        paramsMap.put("getType", 2);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(paramsMap));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getFamilyUserList(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))//使用pvlifecycle，不需要解绑
                .compose(RxTransformers.schedulersTransformer())             //线程调度
                .compose(RxTransformers.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).doFinally(() -> {
            dismissDialog();
        })
                .subscribe(new FamilyMemberPageLoadCallback(this));
    }

    public void searchName(String name) {
        // Restarts at page 1 but leaves users untouched here, and the request body carries
        // nickName in place of getType.
        page = 1;

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("familyId", familyId.get());
        paramsMap.put("nickName", name);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(paramsMap));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .searchName(body)
                .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))//使用pvlifecycle，不需要解绑
                .compose(RxTransformers.schedulersTransformer())             //线程调度
                .compose(RxTransformers.exceptionTransformer())                 //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).doFinally(() -> {
            dismissDialog();
        })
                .subscribe(new FamilyMemberRefreshCallback(this));
    }
}
