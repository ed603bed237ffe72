/*
 * Lists either likes on the user's works or comments on them, chosen by the formType intent extra.
 * initData installs the refresh and load-more listeners, then calls RefreshData, which sets the
 * title and sends the matching paged query. Each query's callback class receives this activity.
 * setData creates the adapter once; after that it replaces or appends rows depending on pageNo.
 * itemClick wires a row's avatar click and setItemData fills in its views.
 */
package com.telteria.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.PraiseEntity;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ActPraiseBinding;
import unnamed.BaseListAdapter;
import unnamed.RecyclerHolder;
import unnamed.RetrofitClient;

public class PraiseAct extends BaseActivity<ActPraiseBinding, ToolbarViewModel> {

    private BaseListAdapter mAdapter;
    private int formType; //类型【1：赞，2：评论】

    /**
     * Page sent with each query. setData reads it to choose between replacing and appending, so it
     * must match the page whose result is delivered.
     */
    int pageNo = 1;
    private int pageSize = 10;

    @Override
    public void initParam() {
        super.initParam();
        // getExtras() must return a bundle here; a missing formType reads as 0.
        formType = getIntent().getExtras().getInt("formType");
    }

    @Override
    public void initData() {
        super.initData();
        initListener();
        RefreshData();


    }

    /**
     * For any other value, such as 0 or 3, neither branch runs: no title is set and nothing is
     * requested.
     */
    final void RefreshData() {
        if (formType == 1) {
            viewModel.setTitleText("赞");
            getPraise();
        } else if (formType == 2) {
            viewModel.setTitleText("评论我");
            getComment();
        }
    }

    private void initListener() {
        // Refresh and load-more get separate listener objects, each holding this activity.
        binding.refreshLayout.setOnRefreshListener(new PraiseRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new PraiseLoadMoreListener(this));
    }



    //查询赞列表
    private void getPraise() {
        Map<String, Object> params = new HashMap<>();
        // page and pageSize are put as ints, so they reach the JSON as numbers rather than
        // strings.
        params.put("page", pageNo);
        params.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).queryVideoLike(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new PraiseListCallback(this)
                );
    }


    //查询评论列表
    private void getComment() {
        // Same body as getPraise, but sent to queryCommentReply and handled by
        // PraiseListCallback2.
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("pageSize", pageSize);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
        // Both queries are composed with bindToLifecycle.
        RetrofitClient.getInstance().create(LiveApiService.class).queryCommentReply(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new PraiseListCallback2(this)
                );
    }


    final void setData(List<PraiseEntity> data) {
        // A null result is treated as an empty page.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (mAdapter == null) {
            // The first call builds the adapter around data whatever pageNo is.
            mAdapter = new PraiseAdapter(this, this, R.layout.item_comment, data);
            // Stable ids, together with change animations turned off, stop rows from cross-fading
            // when notifyDataSetChanged redraws them. The cast expects the RecyclerView to still
            // use a DefaultItemAnimator.
            mAdapter.setHasStableIds(true);
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(mAdapter);
        } else {
            // Page 1 replaces the list and any later page is appended. For example, a 10-row page
            // 2 after a 10-row page 1 leaves 20 rows.
            if (pageNo == 1) {
                mAdapter.setList(data);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.getList().addAll(data);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Runs on every call, so an empty first page shows the empty state.
        isEmpty();
    }


    final void itemClick(RecyclerHolder recyclerHolder, PraiseEntity temp) {
        // Only the avatar is wired for clicks, through a listener that holds the row's entity.
        AppUtils.clicks(recyclerHolder.getView(R.id.img_head), new PraiseItemClickListener(this, temp));
    }

    final void setItemData(RecyclerHolder holder, PraiseEntity temp) {


        // Loaded on every bind: a blank URL clears the cover that a reused row showed. Cover
        // corners use 3 dp, converted to pixels for this device.
        GlideUtils.setCircularBead(this, temp.getVideoCover(), AppUtils.dip2px(this, 3), (ImageView) holder.getView(R.id.cover_iv));

        // Loaded on every bind: a blank URL clears the picture that a reused row showed.
        GlideUtils.lodeUrl(this, temp.getHeadUrl(), (ImageView) holder.getView(R.id.img_head));

        holder.setText(R.id.name_tv, temp.getUserName());

        // Any formType other than 1 takes the comment form: the comment text as content and a
        // label in front of the time.
        if (formType == 1) {
            holder.setText(R.id.content_tv, "赞了你的作品");
            holder.setText(R.id.time_tv, temp.getUpdateTime());
        } else {
            holder.setText(R.id.content_tv, temp.getCommentDes());
            holder.setText(R.id.time_tv, "评论了你的作品" + temp.getUpdateTime());
        }

    }


    final void complete() {
        // Ends both indicators, so it can be called after either a refresh or a load-more.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }


    final void isEmpty() {
        // Shows the empty state when there is no adapter or it has no rows. Once the adapter
        // exists, getList() is expected to be non-null.
        if (mAdapter == null || mAdapter.getList().size() <= 0) {
            showEmpty(getResources().getString(R.string.temporarily_no_data), false);
        } else {
            showContent();
        }
    }


    @Override
    protected Object getActivityOrFragmentOrView() {
        // As in MyWorksAct, the refresh layout is returned for this hook.
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_praise;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
