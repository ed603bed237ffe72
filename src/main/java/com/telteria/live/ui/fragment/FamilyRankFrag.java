/*
 * Lists the members of one family, page by page. mType picks which request runs and how each row
 * looks and reacts. refreshData sends types 1 and 2 to the member ranking, with rankType equal to
 * mType. Types 3 and 4 go to the member list, with getType 0 or 1, and every other type goes to
 * the weekly ranking. All three requests send the shared page number and family id. setData
 * replaces rows on page 1 and appends them after it. setItemData, setItemVisible and itemClick
 * fill and wire one RecyclerHolder row. For types 3 and 4, a row tap opens CancelAdminDialog,
 * whose listeners belong to the flow that can reach setCancelMember.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.bean.entity.FamilyUserEntity;
import com.telteria.live.dialog.CancelAdminDialog;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.ui.VideoAuthorAct;
import com.telteria.live.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.FamilyRankBinding2;
import unnamed.RecyclerHolder;
import unnamed.RetrofitClient;

public class FamilyRankFrag extends BaseFragment<FamilyRankBinding2, ToolbarViewModel> {

    /** 页数   */
    int pageNo = 1;
    /** 一页展示多少条数据  */
    private int pageSize = 10;

    private BaseListAdapter mAdapter;

    /**
     * Row type chosen by the caller: 1 and 2 are rankings, 3 and 4 are member lists, and anything
     * else, such as 0 or 5, uses the weekly ranking.
     */
    private int mType;
    private String familyId;

    List<FamilyUserEntity> list  = new ArrayList<>();


    public static FamilyRankFrag newInstance(int flag,String fId){
        FamilyRankFrag frag = new FamilyRankFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("formType",flag);
        bundle.putString("familyId",fId);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Defaults to 0, which sends refreshData to the weekly ranking.
        mType = getArguments().getInt("formType",0);
        familyId =getArguments().getString("familyId");
    }

    @Override
    public void initData() {
        super.initData();

        binding.refreshLayout.setOnRefreshListener(new FamilyRankRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new FamilyRankLoadMoreListener(this));

        refreshData();
    }


    //判断刷新时候哪个接口
    final void refreshData() {
        // Example: mType 4 calls getFamilyUserList, mType 5 falls through to
        // getFamilyMemberWeeklyRank.
        if (mType == 1 || mType == 2) {
            getFamilyMemberRanks();
        } else if (mType == 3 || mType == 4) {
            getFamilyUserList();
        } else {
            getFamilyMemberWeeklyRank();
        }
    }

    /**
     * 查询家族成员排行榜
     */
    private void getFamilyMemberRanks(){
        // The page key here is "page", not "pageNo". rankType passes mType through unchanged, so
        // it is 1 or 2.
        Map<String,Object> map = new HashMap<>();
        map.put("page",pageNo);
        map.put("pageSize",pageSize);
        map.put("familyId",familyId);
        map.put("rankType",mType);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .getFamilyMemberRanks(requestBody)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new FamilyRankListCallback(this));
    }

    /**
     * 周榜
     */
    private void getFamilyMemberWeeklyRank(){
        // Same paging body as the ranking request, but with no rank type.
        Map<String,Object> map = new HashMap<>();
        map.put("page",pageNo);
        map.put("pageSize",pageSize);
        map.put("familyId",familyId);

        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .getFamilyMemberWeeklyRank(requestBody)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new FamilyWeeklyRankCallback(this));
    }


    /**
     *  家族成员榜
     */
    private void getFamilyUserList(){

        Map<String,Object> map = new HashMap<>();
        map.put("page",pageNo);
        map.put("pageSize",pageSize);
        map.put("familyId",familyId);
        // Only refreshData calls this, and only for types 3 and 4, so getType is always set, as 0
        // or 1.
        if (mType == 3){
            map.put("getType",0);
        }else if (mType == 4) {
            map.put("getType",1);
        }

        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .getFamilyUserList(requestBody)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new FamilyInfoRankCallback(this));
    }

    /**
     *   设置和取消家族成员身份
     */
    final void setCancelMember(int item, String userId){

        // The family is sent under "id", and the caller's item value is passed through as
        // setCancelMemberFlag. FamilyOperationCallback receives the result.
        Map<String,Object> map = new HashMap<>();
        map.put("id", familyId);
        map.put("userId", userId);
        map.put("setCancelMemberFlag", item);

        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class)
                .setCancelMember(requestBody)
                .compose(RxTransformers.bindToLifecycle(getActivity()))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new FamilyOperationCallback(this));
    }


    //设置数据


    final void setData(List<FamilyUserEntity> list){
        // Same pattern as the other paged lists: the first result builds and attaches the adapter,
        // and after that page 1 replaces rows while later pages append.
        if (mAdapter == null){
            mAdapter = new FamilyRankAdapter(this, getContext(), R.layout.item_family_rank, list);
            mAdapter.setHasStableIds(true);
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(mAdapter);
        }else{
            if (pageNo == 1){
                mAdapter.setList(list);
                mAdapter.notifyDataSetChanged();
            }else{
                mAdapter.getList().addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        }
        isEmpty();
    }


    //停止刷新加载
    final void complete(){
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /*   列表Item   */
    final void setItemData(RecyclerHolder holder, FamilyUserEntity entity){
        holder.setText(R.id.name_tv, entity.getUserName());
        holder.setText(R.id.level_tv, entity.getUserLevel());
        // Loaded on every bind: a blank URL clears the picture that a reused row showed.
        ImageView imageView = (ImageView) holder.getView(R.id.img_head);
        // GlideUtils.lodeHeadUrl is given the head URL to load into the row's head image.
        GlideUtils.lodeHeadUrl(entity.getHeadUrl(),imageView);
        ImageView brand = (ImageView) holder.getView(R.id.brand);
        // Only the first tag's image is shown. A row with no tags hides the badge, so a reused row
        // does not keep an earlier member's badge.
        if (entity.getUserTagList().size() > 0){
            brand.setVisibility(View.VISIBLE);
            GlideUtils.lodeHeadUrl(entity.getUserTagList().get(0).getTagImageUrl(),brand);
        }else{
            brand.setVisibility(View.GONE);
        }
        // Types 1 and 5 show the star total with a 嘻哈币 suffix, and type 2 shows it with a 欢乐值
        // prefix. Other types leave the text as it was; for 3 and 4 that view is hidden anyway.
        if (mType == 1 || mType == 5){
            holder.setText(R.id.star_count_tv,AppUtils.star2W(entity.getSumStar()) + "嘻哈币");
        }else if (mType == 2){
            holder.setText(R.id.star_count_tv,"欢乐值" +AppUtils.star2W(entity.getSumStar()));
        }

    }

    final void setItemVisible(RecyclerHolder holder){
        // Types 1, 2 and 5 show the count and index and hide star_iv. Types 3 and 4 hide all
        // three. Any other type, such as 0, keeps the layout's own visibility.
        if (mType == 1 || mType == 2 || mType == 5){
            holder.setVisibility(R.id.star_iv,View.GONE);
            holder.setVisibility(R.id.star_count_tv,View.VISIBLE);
            holder.setVisibility(R.id.family_item_index,View.VISIBLE);
        }else if (mType == 3 || mType == 4){
            holder.setVisibility(R.id.star_iv,View.GONE);
            holder.setVisibility(R.id.star_count_tv,View.GONE);
            holder.setVisibility(R.id.family_item_index,View.GONE);
        }
    }

    final void itemClick(final RecyclerHolder holder, final FamilyUserEntity entity){
        // The whole row is clickable. Type 3 opens the dialog with mode 0 and the first cancel
        // listener, and type 4 opens it with mode 1 and the second. Every other type opens
        // VideoAuthorAct for this user.
        holder.itemView.setOnClickListener(v->{
            if (mType ==  3){

                //弹出弹窗
                new CancelAdminDialog(getActivity(),entity.getHeadUrl(),entity.getUserName(),entity.getUserId(),entity.getUserLevel(),0,
                            new FamilyMemberCancelFirstListener(this,entity)).show();
            }else if (mType == 4){
                //弹出弹窗
                new CancelAdminDialog(getActivity(),entity.getHeadUrl(),entity.getUserName(),entity.getUserId(),entity.getUserLevel(),1,
                            new FamilyMemberCancelSecondListener(this,entity)).show();
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("userId",entity.getUserId());
                startActivity(VideoAuthorAct.class,bundle);
            }
        });


        // The head image has its own listener, so taps on it go to FamilyRankItemClickListener
        // rather than to the row handler above.
        holder.setOnClickListener(R.id.img_head, new FamilyRankItemClickListener(this,entity));

    }

    //判断数据是否为空
    final void isEmpty(){
        // An adapter that was never created counts as empty, as does one with zero rows.
        if (mAdapter != null && mAdapter.getList().size() > 0){
            showContent();
        }else{
            showEmpty(getResources().getString(R.string.temporarily_no_data),false);
        }
    }


    @Override
    protected Object getActivityOrFragmentOrView() {
        return this.binding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_family_rank;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
