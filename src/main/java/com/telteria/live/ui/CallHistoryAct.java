package com.telteria.live.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.telteria.live.AppApplication;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.CountEntity;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.bean.entity.PhoneLinkManEntity;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.utils.PermissionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ActCallHistoryBinding;
import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;
import unnamed.RetrofitClient;

/**
 * One screen serves three lists chosen by "formType": 1 for phone contacts, 2 for fans and 3 for
 * family applications. Fans and applications are paged by pageNo with 20 rows per page. The
 * contact request carries no paging.
 */
public class CallHistoryAct extends BaseActivity<ActCallHistoryBinding, ToolbarViewModel> {
    private BaseListAdapter mAdapter;
    int pageNo = 1;
    private int pageSize = 20;
    int formType;
    private String[] mPermission = {Manifest.permission.READ_CONTACTS};

    @Override
    public void initParam() {
        super.initParam();
        // getInt returns 0 for a missing key. 0 matches no branch in RefreshData, so no title is
        // set and nothing loads.
        formType = getIntent().getExtras().getInt("formType");
    }

    public void lookUserInfo(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        startActivity(VideoAuthorAct.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_call_history;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setOnRefreshListener(new CallHistoryRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        RefreshData();
    }

    /**
     * 刷新数据
     */
    final void RefreshData() {
        // The shared count object is read, one count is zeroed and the object is written back.
        // Opening fans resets the new-fans count, and opening family notices resets the new
        // family-apply count.
        CountEntity countEntity = AppApplication.getInstance().getCountEntity();
        // Page 1 again (a pull down, or a reload after a follow or an approval) opens the later
        // pages again.
        if (pageNo == 1) {
            binding.refreshLayout.setNoMoreData(false);
        }
        if (formType == 1) {
            viewModel.setTitleText("\u624b\u673a\u901a\u8baf\u5f55");
            // Contacts load only through the permission request. Its callback decides what happens
            // next.
            permission();

        } else if (formType == 2) {
            viewModel.setTitleText("\u7c89\u4e1d");
            countEntity.setNewAddFansCount(0);
            getFans();
        } else if (formType == 3) {
            viewModel.setTitleText("\u516c\u4f1a\u901a\u77e5");
            countEntity.setNewAddFamilyApplyCount(0);
            getFamilyNotice();
        }
        // The object is written back for every formType, even when no count changed.
        AppApplication.getInstance().setCountEntity(countEntity);
    }

    /**
     * 检查权限
     */
    private void permission() {
        PermissionUtils.requestPermission(this, new PermissionCallback(this), mPermission);
    }

    /**
     * 读取联系人列表
     */
    @SuppressLint("CheckResult")
    final void getLocalAddressBook() {
        showDialog();
        // Contacts are read on the io scheduler. Because observeOn comes before map, both the
        // mapper and the consumer run on the main thread.
        Observable.create(new ContactsSubscriber(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ContactsToNumbersFunction(this))
                .subscribe(new ContactsConsumer(this));
    }

    /**
     * 获取已注册手机联系人列表
     *
     * @param phoneNames   名称
     * @param phoneNumbers 号码
     */
    final void getPhoneLinkManList(String phoneNames, String phoneNumbers) {
        Map params = new HashMap();
        // Names and numbers are each sent as one string, exactly as given.
        params.put("phoneNames", phoneNames);
        params.put("phoneNumbers", phoneNumbers);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getPhoneLinkManList(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new PhoneLinkListCallback(this));
    }

    private void getFans() {
        Map params = new HashMap();
        // Fans paging sends page and pageSize as strings, while getFamilyNotice sends them as
        // integers.
        params.put("page", StringUtils.toString(pageNo));
        params.put("pageSize", StringUtils.toString(pageSize));
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .selectAttentionUserInfo(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                })
                .subscribe(new SysUsersCallback(this));
    }

    private void getFamilyNotice() {
        UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        // Without a stored user or a family id, no request is made and the list and refresh state
        // stay as they are.
        if (userInfo == null || StringUtils.isNullString(userInfo.getFamilyId()))
            return;
        Map params = new HashMap<>();
        params.put("page", pageNo);
        params.put("pageSize", pageSize);
        params.put("familyId", userInfo.getFamilyId());
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .familyApplyList(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                dismissDialog();
            }
        })
                .subscribe(new FamilyApplyCallback(this));

    }

    /**
     * 关注
     * String ownerID 主播ID
     */
    public void Attention(String ownerId) {
        Map params = new HashMap();
        // The key is "ownerID" with a capital ID, unlike the other camel-case keys.
        params.put("ownerID", ownerId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .attentionOwner(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CallHistoryResetCallback(this));
    }
    public void cancelAttention(String attentionUserId) {
        Map params = new HashMap();
        params.put("attentionUserId", attentionUserId);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .removeAttention(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CallHistoryReloadCallback(this));
    }

    public void familyMangerReview(String id, int yesOrno) {
        Map params = new HashMap();
        params.put("applyId", id);
        // The review decision is passed through unchanged under "yesOrNo".
        params.put("yesOrNo", yesOrno);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .familyMangerReview(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CallHistoryRefreshCallback(this));
    }


    /**
     * 设置列表数据
     *
     * @param data 数据源集合
     */
    final void setData(List<PhoneLinkManEntity> data) {
        // The first result creates the adapter whatever the page. Page 1 replaces the rows and
        // later pages append them. Every path ends by updating the empty or content view.
        if (mAdapter == null) {
            mAdapter = new CallHistoryAdapter(this, this, R.layout.item_call_history, data);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(mAdapter);
        } else if (pageNo == 1) {
            mAdapter.setList(data);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.getList().addAll(data);
            mAdapter.notifyDataSetChanged();
        }
        isEmpty();
    }

    final void itemClick(RecyclerHolder holder, PhoneLinkManEntity phoneLinkManEntity) {
        // Listeners are rebound on every bind and capture the current row's entity, so a recycled
        // holder acts on its new item.
        holder.setOnClickListener(R.id.status_tv, new CallHistoryItemClickListener(this, phoneLinkManEntity));
        holder.setOnClickListener(R.id.item_v, new CallHistoryUserClickListener(this, phoneLinkManEntity));
    }

    /**
     * 设置数据
     */

    final void setItemData(RecyclerHolder holder, PhoneLinkManEntity itemData) {
        // Loaded on every bind: a blank URL clears the picture that a reused row showed.
        ImageView img_head = ((ImageView) holder.getView(R.id.img_head));
        GlideUtils.lodeHeadUrl(itemData.getHeaderUrl(), img_head);
        // The head background is reset on every bind. Otherwise a recycled holder keeps the red
        // oval that formType 2 sets when getIsBroadcast() is 0.
        holder.setBg(R.id.img_head_v, R.color.transparent);
        holder.setText(R.id.name_tv, itemData.getPhoneName());
        // Types 1 and 2 share the status rule: attentionType 1 gets one text and background, and
        // any other value gets the other.
        if (formType == 1) {
            holder.setText(R.id.name_tv, itemData.getPhoneName());
            if (itemData.getAttentionType() == 1) {
                holder.setText(R.id.status_tv, "\u4e92\u76f8\u5173\u6ce8");
                holder.setBg(R.id.status_tv, R.mipmap.family_user_status_bg_1);
            } else {
                holder.setBg(R.id.status_tv, R.mipmap.family_user_status_bg);
                holder.setText(R.id.status_tv, "\u5173\u6ce8");
            }
            holder.setText(R.id.nick_name_tv, "\u6635\u79f0:" + itemData.getUserNickName());

        } else if (formType == 2) {
            holder.setText(R.id.name_tv, itemData.getPhoneName() + "\u5173\u6ce8\u4e86\u4f60");
            holder.setText(R.id.nick_name_tv, itemData.getCreateTime());
            holder.setText(R.id.status_tv, itemData.getAttentionType() == 1 ? "\u4e92\u76f8\u5173\u6ce8" : "\u5173\u6ce8");
            if (itemData.getAttentionType() == 1) {
                holder.setText(R.id.status_tv, "\u4e92\u76f8\u5173\u6ce8");
                holder.setBg(R.id.status_tv, R.mipmap.family_user_status_bg_1);
            } else {
                holder.setBg(R.id.status_tv, R.mipmap.family_user_status_bg);
                holder.setText(R.id.status_tv, "\u5173\u6ce8");
            }
            if (itemData.getIsBroadcast() == 0) {
                holder.setBg(R.id.img_head_v, R.drawable.shape_oval_red_head);
            }
        } else if (formType == 3) {
            // Only status "1" gets an enabled button with white text. "2", "3" and any other value
            // disable it, so each branch sets the enabled state explicitly for recycled holders.
            if (itemData.getApplyStatus().equals("1")) {
                holder.setText(R.id.status_tv, "\u540c\u610f");
                holder.setEnabled(R.id.status_tv, true);
                holder.setBg(R.id.status_tv, R.mipmap.family_user_status_bg);
                holder.setTextColor(R.id.status_tv, R.color.white);
            } else if (itemData.getApplyStatus().equals("2")) {
                holder.setText(R.id.status_tv, "\u5df2\u540c\u610f");
                holder.setBg(R.id.status_tv, R.mipmap.family_user_status_bg_1);
                holder.setTextColor(R.id.status_tv, R.color.color_999999);
                holder.setEnabled(R.id.status_tv, false);
            } else if (itemData.getApplyStatus().equals("3")) {
                holder.setText(R.id.status_tv, "\u672a\u540c\u610f");
                holder.setBg(R.id.status_tv, R.mipmap.family_user_status_bg_1);
                holder.setTextColor(R.id.status_tv, R.color.color_999999);
                holder.setEnabled(R.id.status_tv, false);
            } else {
                holder.setText(R.id.status_tv, "\u5df2\u5931\u6548");
                holder.setBg(R.id.status_tv, R.mipmap.family_user_status_bg_1);
                holder.setTextColor(R.id.status_tv, R.color.color_999999);
                holder.setEnabled(R.id.status_tv, false);
            }
            holder.setText(R.id.nick_name_tv, itemData.getUserNickName());
        }

    }

    /**
     * Both animations are ended because the caller does not know which one started the load.
     */
    final void complete() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return binding.refreshLayout;
    }

    /**
     * 空页面
     */
    final void isEmpty() {
        // The empty view shows until an adapter exists and holds at least one row.
        if (mAdapter != null && mAdapter.getList().size() > 0) {
            showContent();
        } else {
            showEmpty(getResources().getString(R.string.temporarily_no_data), false);
        }
    }


    /**
     * 获取直播间详情
     */
    public void getRoomDetails() {
        Map params = new HashMap();
        // The room is looked up by its broadcaster id from ImManager, sent under "userId".
        params.put("userId", ImManager.getRoomMes().getBroadcastId());
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getRoomDetails(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CallHistoryRoomCallback(this));
    }

    /**
     * 进入直播间
     */
    public void addLive(String roomCode) {
        Map params = new HashMap();
        params.put("roomCode", roomCode);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        // The dialog stays up from subscription until the join request ends in any way.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .addMembers(requestBody)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                dismissDialog();
            }
        })
                .subscribe(new AddMembersCallback(this));
    }
}
