/*
 * Lists the signed-in user's own videos grouped by date, and lets the user pick videos to delete
 * or pin. initData sets up the listeners and then loads the list, sending the stored userId as
 * both userId and targetUserId. Picked video ids are kept in delId. clear empties delId and
 * unmarks every video, delWorks sends all picked ids in one delete request, and
 * memberVideoPromotion pins only the first. Network answers go to callback objects that receive
 * this fragment, and isEmpty switches between the content view and the empty view.
 */
package com.telteria.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.DelVideoBean;
import com.telteria.live.bean.entity.MyWorksBean;
import com.telteria.live.model.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.BaseListAdapter;
import unnamed.MyWorksBinding2;
import unnamed.RetrofitClient;

/**
 * 作品
 */


public class MyWorkFrag extends BaseFragment<MyWorksBinding2, ToolbarViewModel> {
    int mPresentNumber;

    /**
     * 选择删除作品ID
     */
    List<String> delId = new ArrayList<>();
    /**
     * Its list holds DateGroupedVideoListBean groups, each with its own VideoDataBean list; clear
     * relies on this cast.
     */
    BaseListAdapter mAdapter;


    public static MyWorkFrag newInstance() {
        return new MyWorkFrag();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_my_works;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public void initData() {
        initListener();
        getGroupedVideoListByUserId();
    }

    private void initListener() {
        binding.selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//注册监听；监听作品选择
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any change to the check box first hides titleText.
                binding.titleText.setVisibility(View.GONE);
                // Checking the box clears the selection. Unchecking it shows a toast and then
                // tries to pin; with nothing picked, memberVideoPromotion returns early, so only
                // the toast appears.
                if (isChecked) {
                    clear();
                } else {
                    ToastUtils.showShort("请选择置顶作品");
                    memberVideoPromotion();
                }

            }
        });


        //注册监听;监听作品代删除

        binding.titleText.setOnClickListener(new DeleteWorksClickListener(this));

    }

    final void clear() {
        // The ids and the per-video flags are reset together, so the ticks on screen match delId.
        delId.clear();
        Iterator iterator = mAdapter.getList().iterator();
        while (iterator.hasNext()) {
            MyWorksBean.DateGroupedVideoListBean bean = (MyWorksBean.DateGroupedVideoListBean) iterator.next();
            // Walks both levels, groups and then the videos in each group. notifyDataSetChanged
            // afterwards redraws every row.
            for (MyWorksBean.DateGroupedVideoListBean.VideoDataBean videoDataBean : bean.getVideoData()) {
                videoDataBean.setSel(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 设置顶置作品
     */
    private void memberVideoPromotion() {
        // Returns early when nothing is picked. Example: with delId set to ["a", "b"], only
        // videoId "a" is sent.
        if (delId == null || delId.size() == 0) return;
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", delId.get(0));
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .memberVideoPromotion(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new DeleteWorksCallback(this));

    }


    final void getExposureNnmber() {
        // Fetched without a progress dialog; the answer goes to PresentNumberCallback.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getExposureNnmber()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new PresentNumberCallback(this));

    }


    public void delWorks() {
        if (delId.isEmpty()) {
            ToastUtils.showShort("请选择需要删除的短视频！");
            return;
        }
        DelVideoBean delVideoBean = new DelVideoBean();
        // The list comes from the bean and is filled in place, so getDeleteVideoBOList must return
        // a non-null list that can be added to.
        List<DelVideoBean.DeleteVideoBOListBean> bean = delVideoBean.getDeleteVideoBOList();
        // Example: with delId set to ["v1", "v2"], the body carries two entries, each with one
        // videoId.
        for (String videoId : delId) {
            DelVideoBean.DeleteVideoBOListBean list = new DelVideoBean.DeleteVideoBOListBean();
            list.setVideoId(videoId);
            bean.add(list);
        }
        RequestBody body = JsonRequestBody.create(JsonUtils.beanToJson(delVideoBean));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .deleteVideoList(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new DeleteWorksResultCallback(this));
    }

    /**
     * 获取作品列表
     */
    public void getGroupedVideoListByUserId() {
        Map<String, Object> map = new HashMap<>();
        // The same stored userId is sent in both fields, so the request asks for the user's own
        // works.
        map.put("userId", SpUtils.getInstance().getString("userId"));
        map.put("targetUserId", SpUtils.getInstance().getString("userId"));
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        RetrofitClient.getInstance().create(LiveApiService.class)
                .getGroupedVideoListByUserId(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new WorksListCallback(this));
    }

    final void isEmpty() {
        // Stops once the activity is finishing or gone (an answer that comes after the user left)
        // or the fragment is detached.
        if (getActivity() == null || getActivity().isFinishing() || isDetached()) return;
        // Example: a null list or one with zero entries shows temporarily_no_data and hides the
        // select-all box; one entry or more shows the content.
        if (mAdapter != null && mAdapter.getList() != null && mAdapter.getList().size() > 0) {
            showContent();
        } else {
            if (getContext() != null && getContext().getResources() != null)
                showEmpty(getContext().getResources().getString(R.string.temporarily_no_data), false);
            binding.selectAllCheckBox.setVisibility(View.GONE);
        }

    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return binding.toolbarLayout;
    }

    public void edit() {
        // Toggles titleText. When it ends up hidden, the selection is cleared through clear.
        binding.titleText.setVisibility(binding.titleText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (binding.titleText.getVisibility() == View.GONE) {
            clear();
        }

    }


}
