/*
 * Serves two lists, chosen by the int "type" extra. A value of 1 shows the users being followed,
 * with follow and unfollow actions that change the count in the title; any other value shows the
 * friend list titled 赠与收益. Both lists page through pageNo with 10 items per page. refreshData
 * clears "no more data" on page 1 and dispatches to selectAttentionList, whose response
 * SysUsersCallback2 handles, or to getFriend. setData replaces or appends to one shared adapter.
 * Gifting runs show, which checks starCount and opens SendMoneyDialog, then getRepeatCode, then
 * grant after confirmation. grant sends collectUserId and returns without a request when it is
 * empty; on success it lowers starCount locally, reloads page 1 and posts TOKEN_SEND_STAR_SUCCESS.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.BaseResponse;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.NetResponse;
import com.telteria.live.baseutilslib.http.NetSubscribe;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.FriendBean;
import com.telteria.live.bean.entity.FriendListEntity;
import com.telteria.live.bean.entity.GetCodeEntity;
import com.telteria.live.bean.entity.MyWalletBean;
import com.telteria.live.dialog.GivingCodeDialog;
import com.telteria.live.dialog.SendMoneyDialog;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.utils.AppConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ActSendBinding;
import unnamed.BaseListAdapter;
import unnamed.EventBus2;
import unnamed.RetrofitClient;

public class SendAct extends BaseActivity<ActSendBinding, ToolbarViewModel> {
    /**
     * One-based page number shared by both lists; pull-to-refresh and every successful follow,
     * unfollow or gift reset it to 1.
     */
    int pageNo = 1;
    /**
     * Sent as pageSize for both lists.
     */
    private int pageSize = 10;
    private BaseListAdapter mAdapter;
    /**
     * Balance offered by the gift dialog. grant lowers it locally and myWallet can overwrite it
     * from the server.
     */
    Long starCount;       //可用的钱
    String collectUserId;//我选择的人
    /**
     * Count shown in the follow title. Follow adds one and unfollow subtracts one, without
     * refetching the count.
     */
    private Long attentionCount;
    int mType;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Bundle.getLong returns a primitive, so a missing key reads as 0.
        starCount = bundle.getLong("starCount");
        if (starCount == null) {
            starCount = 0L;
        }
        // A missing type reads as 0, which selects the friend list.
        mType = bundle.getInt("type");
        // A missing count reads as 0, so the title shows 关注 with no number.
        attentionCount = bundle.getLong("attentionCount");
    }

    @Override
    public void initData() {
        super.initData();
        if (mType == 1) {
            if (attentionCount != null && attentionCount > 0) {
                viewModel.setTitleText("关注（" + attentionCount + "）");
            } else {
                viewModel.setTitleText("关注");
            }
        } else {
            viewModel.setTitleText("赠与收益");
        }
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                refreshData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only getFriend's failure steps pageNo back; the follow list's failures are
                // handled by SysUsersCallback2.
                pageNo++;
                refreshData();
            }
        });
        refreshData();
    }

    final void refreshData() {
        // Page 1 again (a pull down, or a reload after an unfollow) opens the later pages again.
        if (pageNo == 1) {
            binding.refreshLayout.setNoMoreData(false);
        }
        if (mType == 1) {
            selectAttentionList();
        } else {
            getFriend();
        }
    }

    /**
     * Stops both spinners, since the same callbacks serve pull-down and load-more.
     */
    final void complete() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }


    final void setData(List<FriendBean> list) {
        // The first call creates the adapter with stable ids and turns off change animations, so
        // notifyDataSetChanged does not cross-fade the rows.
        if (mAdapter == null) {
            mAdapter = new FriendAdapter(this, this, R.layout.item_send, list);
            mAdapter.setHasStableIds(true);
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(mAdapter);
        } else {
            // Page 1 replaces the list and later pages append to it. For example, a second page of
            // 10 items makes 20 rows.
            if (pageNo == 1) {
                mAdapter.setList(list);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.getList().addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        }
        isEmpty();
    }

    /**
     * Shows the no-data view when there is no adapter yet or its list is empty. It also runs after
     * the friend list's failures, so its failed first load shows no data (the follow list's
     * failures, in SysUsersCallback2, leave the view as it was).
     */
    private void isEmpty() {
        if (mAdapter != null && mAdapter.getList().size() > 0) {
            showContent();
        } else {
            showEmpty(getResources().getString(R.string.temporarily_no_data), false);
        }
    }

    /**
     * 嘻哈币充足时弹出赠送弹窗，否则提示不足
     */
    final void show() {
        // A null, zero or negative balance only shows a toast and opens no dialog.
        if (starCount == null || starCount <= 0) {
            ToastUtils.showShort("嘻哈币不足");
            return;
        }
        SendMoneyDialog dialog = new SendMoneyDialog(SendAct.this, starCount, new RepeatCodeListener(SendAct.this));
        dialog.show();
    }

    /**
     * Two-step gift: fetch a repeat code, show it with the amount, and call grant only when the
     * user confirms. Each request shows the loading dialog while it runs.
     */
    final void getRepeatCode(final String starCount) {
        RetrofitClient.getInstance().create(LiveApiService.class).getRepeatCode()
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new NetSubscribe<Object>() {
                    @Override
                    protected boolean onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                        return super.onFailure(code, message);
                    }

                    @Override
                    public void onNext(NetResponse<Object> value) {
                        if (value != null && value.getData() != null) {
                            if (value.getCode() == 200) {
                                // The data arrives as an untyped Object, so it is turned into a
                                // Gson tree and mapped onto GetCodeEntity.
                                GetCodeEntity codeEntity = new Gson().fromJson(new Gson().toJsonTree(value.getData()), GetCodeEntity.class);
                                // Here starCount is the String parameter holding the chosen
                                // amount, not the Long balance field.
                                GivingCodeDialog dialog = new GivingCodeDialog(SendAct.this, codeEntity.getRepeatCode(), starCount, new GivingCodeDialog.onItemClickListener() {
                                    @Override
                                    public void confirmButton() {
                                        // The confirmed amount string reaches grant, where it is
                                        // named pitCode.
                                        grant(starCount);
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }
                });
    }

    final void grant(String pitCode) {
        if (StringUtils.isNullString(collectUserId)) {
            return;
        }
        Map<String, Object> map = new HashMap();
        map.put("collectUserId", collectUserId);
        // The amount is sent as the string the dialog gave, together with a fixed grantType of 3.
        map.put("grantStarAmount", pitCode);
        map.put("grantType", 3);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).grant(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new NetSubscribe<Object>() {
                    @Override
                    protected boolean onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                        return super.onFailure(code, message);
                    }

                    @Override
                    public void onNext(NetResponse<Object> value) {
                        // Runs only for code 200; a refusal shows the server's message.
                        if (value == null || value.getCode() != 200) {
                            // The server's message is used when the response is a BaseResponse and
                            // has one; otherwise the toast shows a fixed failure text.
                            String msg = value instanceof BaseResponse ? ((BaseResponse) value).getMsg() : null;
                            ToastUtils.showShort(StringUtils.isNullString(msg) ? "打赏失败" : msg);
                            return;
                        }
                        ToastUtils.showShort("打赏成功");
                        pageNo = 1;
                        // The local balance drops by the amount sent. For example, 100 minus "30"
                        // leaves 70 for the next dialog.
                        starCount = starCount - Long.parseLong(pitCode);
                        refreshData();
                        // The wallet screens behind reload their balances, as SendStarCallback
                        // has them do.
                        EventBus2.getDefault().sendNoMsg(AppConstants.TOKEN_SEND_STAR_SUCCESS);
                    }
                });
    }

    /**
     * Follow. On code 200 it tells other screens to refresh their follow data, adds one to the
     * title count, and reloads the list.
     */
    public void Attention(String id) {
        Map<String, Object> map = new HashMap();
        // Follow sends the target under "ownerID", while unfollow uses "attentionUserId".
        map.put("ownerID", id);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).attentionOwner(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new NetSubscribe<Object>() {
                    @Override
                    protected boolean onFailure(int code, String message) {
                        return super.onFailure(code, message);
                    }

                    @Override
                    public void onNext(NetResponse<Object> value) {
                        // Unlike cancelAttention, follow needs non-null data as well as code 200
                        // before it changes anything.
                        if (value != null && value.getData() != null) {
                            if (value.getCode() == 200) {
                                EventBus2.getDefault().post("refresh_follow_data", AppConstants.refreshFollowData);
                                attentionCount = attentionCount + 1;
                                viewModel.setTitleText("关注（" + attentionCount + "）");
                                pageNo = 1;
                                refreshData();
                            }
                        }
                    }
                });
    }

    /**
     * Unfollow. A response with null data is accepted, and only the code is checked. On 200 it
     * subtracts one from the title count and reloads the list.
     */
    public void cancelAttention(String collectUserIds) {
        Map<String, Object> map = new HashMap();
        map.put("attentionUserId", collectUserIds);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).removeAttention(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new NetSubscribe<Object>() {
                    @Override
                    protected boolean onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                        return super.onFailure(code, message);
                    }

                    @Override
                    public void onNext(NetResponse<Object> value) {
                        if (value != null) {
                            if (value.getCode() == 200) {
                                attentionCount = attentionCount - 1;
                                viewModel.setTitleText("关注（" + attentionCount + "）");
                                pageNo = 1;
                                refreshData();
                                // Other screens are told to refresh their follow data only after
                                // the count and list here have been updated.
                                EventBus2.getDefault().post("refresh_follow_data", AppConstants.refreshFollowData);
                            }
                        }
                    }
                });
    }

    /**
     * Refreshes only the starCount field from getInviteAfterTaxMoney. It updates no view, and its
     * failures stay silent.
     */
    public void myWallet() {
        RetrofitClient.getInstance().create(LiveApiService.class).myWallet()
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new NetSubscribe<MyWalletBean>() {
                    @Override
                    protected boolean onFailure(int code, String message) {
                        return super.onFailure(code, message);
                    }

                    @Override
                    public void onNext(NetResponse<MyWalletBean> value) {
                        if (value != null && value.getData() != null) {
                            if (value.getCode() == 200) {
                                starCount = value.getData().getInviteAfterTaxMoney();
                            }
                        }
                    }
                });

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_send;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        // Hands the base class the view found by the RefreshLayout id.
        return findViewById(R.id.RefreshLayout);
    }

    private void getFriend() {
        Map<String, Object> map = new HashMap();
        map.put("page", pageNo);
        map.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).friendList(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new NetSubscribe<FriendListEntity>() {
                    @Override
                    protected boolean onFailure(int code, String message) {
                        ToastUtils.showShort(message);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Both spinners stop and the empty check runs before the base failure
                        // handling.
                        complete();
                        isEmpty();
                        return super.onFailure(code, message);
                    }

                    @Override
                    public void onNext(NetResponse<FriendListEntity> value) {
                        // Spinners stop first, so every response ends them even when the list is
                        // left unchanged.
                        complete();
                        if (value != null) {
                            if (value.getData() != null) {
                                if (value.getCode() == 200) {
                                    // A non-200 code or null data leaves the list and the empty
                                    // view untouched.
                                    setData(value.getData().getFriendList());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 查询关注列表
     */
    private void selectAttentionList() {
        Map<String, Object> map = new HashMap();
        map.put("page", pageNo);
        map.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).selectAttentionList(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new SysUsersCallback2(this));
    }

    public void lookUserInfo(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        // Opens VideoAuthorAct for the given user, passed as "userId".
        startActivity(VideoAuthorAct.class, bundle);
    }
}
