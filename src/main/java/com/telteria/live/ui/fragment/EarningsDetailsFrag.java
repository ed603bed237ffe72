/*
 * Shows one paged, pull-to-refresh list whose request, row content and tap actions all depend on
 * the integer type passed as the "earnings" argument. initParam reads that type and sets a default
 * date range. initData wires refresh and load-more to RefreshData, which picks one request method
 * by type. Each request posts a JSON body built from the page and, for types 0, 1, 2 and 4, the
 * date range, then hands the response to a callback object that receives this fragment. setData
 * builds the adapter or replaces or extends its list by pageNo, and each bound row gets its text,
 * visibility and clicks from setItemData, setItemVisible and itemClick. updata lets a host change
 * the date range and reload from page one.
 */
package com.telteria.live.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.base.BaseViewModel;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.ProfitLiveListBean;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.dialog.CancelAdminDialog;
import com.telteria.live.ui.InviteDatailAct;
import com.telteria.live.ui.MyDetailAct;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.utils.AppUtils;
import com.telteria.live.utils.DateUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.EarningsDetailsBinding2;
import unnamed.RecyclerHolder;
import unnamed.RetrofitClient;

/**
 * 收益明细列表
 * mType：0主播视频收益 1主播直播收益 2家族长 4邀请流水 5查看贡献列表 6查看房管列表 7邀请流水详情
 */
public class EarningsDetailsFrag extends BaseFragment<EarningsDetailsBinding2, BaseViewModel> {
    /**
     * Selects the request, the row content and the tap actions; it is -1 when the argument is
     * absent, which matches no branch anywhere, so nothing is loaded.
     */
    private int mType;
    /**
     * Page to request: reset to 1 by refresh and updata, raised before each load-more, and read by
     * setData to choose between replacing the list (page 1) and appending (any other page).
     */
    int pageNo = 1;
    private int pageSize = 20;
    /**
     * Created on the first setData call and reused after that; while it is null, isEmpty treats
     * the list as empty.
     */
    private BaseListAdapter mAdapter;
    /**
     * operatorStatus, orderType and currentDay are only read from the arguments for type 7; for
     * every other type they stay 0, 0 and null.
     */
    private int operatorStatus;
    private int orderType;
    private String currentDay;
    /**
     * Both dates are yyyy-MM-dd strings, sent only by types 0, 1, 2 and 4 and replaced by updata.
     */
    private String startTime;
    private String endTime;

    /**
     * Sets only the type, so the type-7 filters keep their defaults.
     */
    public static EarningsDetailsFrag newInstance(int earnings) {
        EarningsDetailsFrag fragment = new EarningsDetailsFrag();
        Bundle args = new Bundle();
        args.putInt("earnings", earnings);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries the extra filters that only type 7 reads; for any other type they sit in the
     * arguments unused.
     */
    public static EarningsDetailsFrag newInstance(int earnings, int operatorStatus, int orderType, String date) {
        EarningsDetailsFrag fragment = new EarningsDetailsFrag();
        Bundle args = new Bundle();
        args.putInt("earnings", earnings);
        args.putInt("operatorStatus", operatorStatus);
        args.putInt("orderType", orderType);
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Needs arguments to be present, which both newInstance factories guarantee.
        mType = getArguments().getInt("earnings", -1);
        if (mType == 7) {
            operatorStatus = getArguments().getInt("operatorStatus", 0);
            orderType = getArguments().getInt("orderType", 0);
            currentDay = getArguments().getString("date");
        }
        // The default range ends at today's date and starts at whatever DateUtils2.getLastMonth(1,
        // ...) returns, both in the same yyyy-MM-dd pattern.
        startTime = DateUtils2.getLastMonth(1, "yyyy-MM-dd");
        endTime = DateUtils2.getCurrentTime("yyyy-MM-dd");

    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh starts over at page 1, so setData replaces the list instead of
            // appending to it.
            pageNo = 1;
            RefreshData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, so the request and setData both see the new
            // value; after page 1, a load-more asks for page 2 and setData appends its rows.
            pageNo++;
            RefreshData();
        });
        // First load uses page 1 and the default date range.
        RefreshData();
    }

    /**
     * Types with no branch here, such as 3 or the default -1, send no request at all.
     */
    public void RefreshData() {
        if (mType == 0) {
            listProfitVedioDailyBill();
        } else if (mType == 1) {
            listProfitLiveDailyBill();
        } else if (mType == 4) {
            selectDaily();
        } else if (mType == 2) {
            getFamilyMemberProfitFlow();
        } else if (mType == 5) {
            contributionList();
        } else if (mType == 6) {
            allAdmins();
        } else if (mType == 7) {
            selectDailyDetail();
        }
    }

    /**
     * 通过日期区间获取主播收益明细-直播间 按天
     */
    public void listProfitLiveDailyBill() {
        Map map = new HashMap();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("startTime", startTime);
        map.put("endTime", endTime);

        final RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // Every request method uses the same chain: build the JSON body, call LiveApiService,
        // compose the shared RxTransformers, show the loading dialog on subscribe and dismiss it
        // in doFinally, which runs on success, on error and on disposal alike.
        RetrofitClient.getInstance().create(LiveApiService.class).listProfitLiveDailyBill(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                }).subscribe(new EarningsDetailsLiveCallback(this));

    }

    /**
     * 通过日期区间获取主播收益明细-视频 按天
     */
    public void listProfitVedioDailyBill() {
        Map map = new HashMap();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        map.put("startTime", startTime);
        map.put("endTime", endTime);
        final RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // Same body keys as the live bill request; only the endpoint and the callback class
        // differ.
        RetrofitClient.getInstance().create(LiveApiService.class).listProfitVedioDailyBill(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                }).subscribe(new EarningsDetailsVideoCallback(this));

    }

    /**
     * 通过日期区间获取邀请流水 按天
     */
    public void selectDaily() {
        Map map = new HashMap();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("startTime", startTime);
        map.put("endTime", endTime);

        final RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // Type 4 sends the same four keys and hands the response to EarningsDetailsInviteCallback.
        RetrofitClient.getInstance().create(LiveApiService.class).selectDaily(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                }).subscribe(new EarningsDetailsInviteCallback(this));

    }



    /**
     * 查询家族长收益流水分页
     */
    public void getFamilyMemberProfitFlow() {
        // When no user is stored, an empty UserInfo is used, so the request still goes out with
        // whatever familyId a new UserInfo returns.
        UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        if (userInfo == null) {
            userInfo = new UserInfo();
        }

        Map map = new HashMap();
        // This endpoint, contributionList and allAdmins take the page number under "page", whereas
        // the others use "pageNo".
        map.put("page", pageNo);
        map.put("pageSize", pageSize);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("familyId", userInfo.getFamilyId());
        final RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).getFamilyMemberProfitFlow(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                }).subscribe(new EarningsDetailsFlowCallback(this));

    }

    /**
     * 查看主播贡献榜
     */
    private void contributionList() {
        // Sends no date range, so for this type and for type 6 a call to updata only resets the
        // paging.
        Map map = new HashMap();
        map.put("page", pageNo);
        map.put("pageSize", pageSize);
        final RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).contributionList(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                }).subscribe(new ContributionCallback(this));

    }

    /**
     * 查看房管列表
     */
    private void allAdmins() {
        Map map = new HashMap();
        map.put("page", pageNo);
        map.put("pageSize", pageSize);
        final RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).allAdmins(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                }).subscribe(new AdminListCallback(this));

    }

    /**
     * 根据日期和操作状态获取邀请流水详情，operatorStatus为0时不传
     */
    public void selectDailyDetail() {
        Map map = new HashMap();
        // An operatorStatus of 0 means no filter, so the key is left out. orderType, currentDay
        // and the page are always sent.
        if (operatorStatus!=0){
            // A nonzero operatorStatus such as 2 is sent; 0 leaves the key out of the body.
            map.put("operatorStatus", operatorStatus);
        }
        map.put("orderType", orderType);
        map.put("currentDay", currentDay);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        final RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).selectDailyDetail(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                }).subscribe(new InviteDailyCallback(this));

    }


    /**
     * 结束刷新和加载更多
     */
    final void complete() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * 页面布局id
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_earnings_datails;
    }

    /**
     * 绑定变量的id
     */
    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * 适配数据
     */
    final void setData(List<ProfitLiveListBean> result) {
        // The first response builds the adapter from its list whatever pageNo is; later responses
        // replace the list on page 1 and append otherwise, so page 1 with 20 rows followed by page
        // 2 with 20 rows leaves 40.
        if (mAdapter == null) {
            mAdapter = new BaseListAdapter<ProfitLiveListBean>(getContext(),
                    R.layout.datails_item, result) {

                @Override
                public void convert(RecyclerHolder helper, ProfitLiveListBean item) {
                    //数据
                    setItemData(helper, item);
                    //显示、隐藏
                    setItemVisible(helper);
                    //点击事件
                    itemClick(helper, item);

                }
            };
            // The cast below requires the RecyclerView's item animator to be a
            // DefaultItemAnimator; change animations are switched off for rebinds.
            mAdapter.setHasStableIds(true);
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(mAdapter);
        } else {
            if (pageNo == 1) {
                mAdapter.setList(result);
                mAdapter.notifyDataSetChanged();
            } else {
                // Appending changes the adapter's own list in place, and the full notify then
                // rebinds every row.
                mAdapter.getList().addAll(result);
                mAdapter.notifyDataSetChanged();
            }
        }

        // Runs after every response so that the empty view tracks the current list.
        isEmpty();
    }

    /**
     * 是否为空数据
     */
    final void isEmpty() {
        // Content shows only when an adapter exists and holds at least one row; otherwise the
        // shared empty view appears with the no-data text.
        if (mAdapter != null && mAdapter.getList().size() > 0) {
            showContent();
        } else {
            showEmpty(getResources().getString(R.string.temporarily_no_data), false);
        }
    }

    /**
     * 下降房管权限
     */
    final void cancelAdmin(String userId) {
        // Takes admin rights from one user without showing the loading dialog;
        // EarningsReloadCallback receives this fragment to handle the result.
        Map map = new HashMap();
        map.put("userId", userId);
        final RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class).cancelAdmin(body)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new EarningsReloadCallback(this));
    }

    /**
     * 显示
     */
    final void setItemVisible(RecyclerHolder h) {
        // Types 5 and 7 and type 2 show the head image and right_v and hide star_iv; type 6 hides
        // right_v and does not touch star_iv; every other type hides the head image.
        if (mType == 5 || mType == 7) {
            h.setVisibility(R.id.live_img_head, View.VISIBLE);
            h.setVisibility(R.id.right_v, View.VISIBLE);
            h.setVisibility(R.id.star_iv, View.GONE);
        } else if (mType == 6) {
            h.setVisibility(R.id.live_img_head, View.VISIBLE);
            h.setVisibility(R.id.right_v, View.GONE);
        } else if (mType == 2) {
            h.setVisibility(R.id.live_img_head, View.VISIBLE);
            h.setVisibility(R.id.right_v, View.VISIBLE);
            h.setVisibility(R.id.star_iv, View.GONE);
        } else {
            h.setVisibility(R.id.live_img_head, View.GONE);
            h.setVisibility(R.id.right_v, View.VISIBLE);
            h.setVisibility(R.id.star_iv, View.GONE);
        }
    }

    /**
     * 数据
     */
    final void setItemData(RecyclerHolder h,
                           ProfitLiveListBean item) {
        // Bill rows (types 0, 1 and 3) show the profit type name, the date and the star value
        // formatted by AppUtils.star2W.
        if (mType == 0 || mType == 1 || mType == 3) {
            h.setText(R.id.name_tv, item.getProfitTypeName());
            h.setText(R.id.level_tv, item.getProfitDate());
            h.setText(R.id.item_pk, "嘻哈值"+AppUtils.star2W(item.getProfitDailyStar()));
        } else if (mType == 5) {
            // Loaded on every bind: a blank URL clears the picture that a reused row showed.
            GlideUtils.lodeHeadUrl(item.getHeadUrl(), (ImageView) h.getView(R.id.live_img_head));
            h.setText(R.id.name_tv, item.getUserName());
            h.setText(R.id.level_tv, "LV" + item.getUserLevel());
            h.setText(R.id.item_pk, AppUtils.star2W(item.getContribution()));

        } else if (mType == 6) {
            // Admin rows set no item_pk text.
            GlideUtils.lodeHeadUrl(item.getHeadUrl(), (ImageView) h.getView(R.id.live_img_head));
            h.setText(R.id.name_tv, item.getUserName());
            h.setText(R.id.level_tv, "LV" + item.getUserLevel());
        } else if (mType == 2) {
            GlideUtils.lodeHeadUrl(item.getHeadUrl(), (ImageView) h.getView(R.id.live_img_head));
            h.setText(R.id.name_tv, item.getUserName());
            h.setText(R.id.level_tv, "LV" + item.getUserLevel());
            h.setText(R.id.item_pk, "嘻哈值"+AppUtils.star2W(item.getProfitDailyStar()));
        } else if (mType == 7) { //邀请详情
            GlideUtils.lodeHeadUrl(item.getHeadUrl(), (ImageView) h.getView(R.id.live_img_head));
            h.setText(R.id.name_tv, item.getUserName());
            h.setText(R.id.level_tv, "LV" + item.getUserLevel());
            // The amount goes through AppUtils.changeF2Y and has 元 appended, as type 4 also does
            // below.
            h.setText(R.id.item_pk, AppUtils.changeF2Y(item.getStarSumAmount()) + "元");
        } else if (mType == 4) {
            // orderType 1, 2 and 3 get fixed labels; any other value, including 0, shows 其他.
            if (item.getOrderType() == 1) {
                h.setText(R.id.name_tv, "会员收益");
            } else if (item.getOrderType() == 2) {
                h.setText(R.id.name_tv, "开播收益");
            } else if (item.getOrderType() == 3) {
                h.setText(R.id.name_tv, "充值收益");
            } else {
                h.setText(R.id.name_tv, "其他");
            }
            h.setText(R.id.item_pk, AppUtils.changeF2Y(item.getProfitTransferAmt()) + "元");
            // level_tv shows the batch number, which itemClick also passes on under the "date"
            // key.
            h.setText(R.id.level_tv, item.getBatchNo());
        }
    }

    /**
     * 点击事件
     */
    final void itemClick(RecyclerHolder h,
                         ProfitLiveListBean item) {
        // setOnClickListener replaces any earlier listener, so a recycled row always acts on the
        // item it was last bound to.
        h.itemView.setOnClickListener(v -> {
            // This check stands apart from the chain below, which has no type-1 branch; a type-1
            // row opens the detail screen only when it has a profit type.
            if (mType == 1 && !TextUtils.isEmpty(item.getProfitType())) { //流水详情
                Intent intent = new Intent(getActivity(), MyDetailAct.class);
                intent.putExtra("currentDay", item.getProfitDate());
                intent.putExtra("profitType", item.getProfitType());
                intent.putExtra("earnings", mType);
                getActivity().startActivity(intent);
            }
            // Type 0 always opens the detail screen and sends no profitType.
            if (mType == 0) {//主播流水详情
                Intent intent = new Intent(getActivity(), MyDetailAct.class);
                intent.putExtra("currentDay", item.getProfitDate());
                intent.putExtra("earnings", mType);
                getActivity().startActivity(intent);
            } else if (mType == 5) {//主播个人信息页
                Bundle bundle = new Bundle();
                bundle.putString("userId", item.getUserId());
                startActivity(VideoAuthorAct.class, bundle);
            } else if (mType == 2) {//查看家族成员信息
                Bundle bundle = new Bundle();
                // Family member rows are identified by getId(), while contributor rows use
                // getUserId().
                bundle.putString("userId", item.getId());
                startActivity(VideoAuthorAct.class, bundle);
            } else if (mType == 6) {//下降房管
                // The dialog gets the row's head, name, user id and level, along with a lambda
                // that calls cancelAdmin for that user.
                new CancelAdminDialog(getActivity(),
                        item.getHeadUrl(),
                        item.getUserName(),
                        item.getUserId(),
                        "LV" + item.getUserLevel(),
                        0,
                        () -> {
                            cancelAdmin(item.getUserId());
                        }).show();
            } else if (mType == 4) {//邀请流水详情（orderType   1会员   2开播   3充值）
                // Opens the invite detail with inviteType 1, the row's orderType and its batch
                // number under "date"; type 7 rows have no row-click action.
                Bundle bundle = new Bundle();
                bundle.putInt("inviteType", 1);
                bundle.putInt("orderType", item.getOrderType());
                bundle.putString("date", item.getBatchNo());
                startActivity(InviteDatailAct.class, bundle);
            }
        });

        // Head taps open the profile for types 2, 5, 6 and 7: types 2 and 7 pass getId(), types 5
        // and 6 pass getUserId(), and other types do nothing.
        AppUtils.clicks(h.getView(R.id.live_img_head), (o) -> {
            if (mType == 2 || mType == 7) {
                lookUserInfo(item.getId());
            } else if (mType == 5 || mType == 6) {
                lookUserInfo(item.getUserId());
            }
        });
    }

    /**
     * Opens VideoAuthorAct with the given id under "userId", the same thing the type 5 and type 2
     * row clicks do inline.
     */
    public void lookUserInfo(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", id);
        startActivity(VideoAuthorAct.class, bundle);
    }

    /**
     * Sets a new date range and reloads it from page one, with more to load again. Types 5, 6 and
     * 7 ignore the range.
     */
    public void updata(String start, String end) {
        startTime = start;
        endTime = end;
        pageNo = 1;
        binding.refreshLayout.setNoMoreData(false);
        RefreshData();
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        // The refresh layout is the view this fragment hands to BaseFragment through this hook.
        return binding.refreshLayout;
    }
}
