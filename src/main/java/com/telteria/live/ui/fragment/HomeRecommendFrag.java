/*
 * Runs the recommend page: an image banner, a scrolling notice line and a room list whose data
 * come from the view model. initData sets up the banner and asks the model for banner and room
 * data. The observers added in initViewObservable then fill the banner through initBean and the
 * notice line through setRollText. Taps on a banner or a notice open BaseWebviewAct with title,
 * url and remark extras, and a tapped room opens an EntranceDialog. The notice line scrolls only
 * while the fragment is resumed.
 */
package com.telteria.live.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telteria.live.R;
import com.telteria.live.base.BaseFragment;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.bean.entity.ActivitysBean;
import com.telteria.live.bean.entity.AdBean;
import com.telteria.live.dialog.EntranceDialog;
import com.telteria.live.model.HomeRecommedModel;
import com.telteria.live.ui.BaseWebviewAct;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragHomeRecommendBinding;

public class HomeRecommendFrag extends BaseFragment<FragHomeRecommendBinding, HomeRecommedModel> {

    /**
     * Banner image urls, rebuilt from scratch on each banner update.
     */
    private List<String> adlist = new ArrayList<>();
    /**
     * Notice titles, rebuilt on each non-empty notice update.
     */
    private List<String> adTitle = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_home_recommend;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * The room tap passes the entity's password through Integer.parseInt, so it must be a decimal
     * string, or the observer throws NumberFormatException.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听穿过来的轮播图数据
        viewModel.bannerList.observe(this, this::initBean);
        //监听穿过来的公告数据
        viewModel.activityList.observe(this, this::setRollText);
        //监听下拉刷新完成
        viewModel.loading.addOnPropertyChangedCallback(new HomeRecommendRefreshCallback(this));
        //监听上拉加载完成
        viewModel.refreshing.addOnPropertyChangedCallback(new HomeRecommendLoadMoreCallback((this)));
        //点击直播间
        viewModel.constantEntity.observe(this, entity -> new EntranceDialog(getContext(), Integer.parseInt(entity.getPassword()),
                entity.getTicketPrice(),entity.getRoomCode(), entity.getBroadcastId(), "0",entity.getRecordId(),new RecommendRoomPassListener(this,entity)));
    }

    @Override
    public void initData() {
        // The loader is set before any update supplies urls, because it is what turns each url
        // into an image.
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        binding.banner.setDelayTime(3000);
        //设置是否自动轮播（不设置则默认自动）
        binding.banner.isAutoPlay(true);
        //设置指示器的位置，小点点，左中右。
        binding.banner.setIndicatorGravity(6);
        //获取轮播数据
        viewModel.getBannerList();
        //获取推荐直播间
        viewModel.refreshData();
    }

    /**
     * 给轮播图添加数据
     */
    private void initBean(List<AdBean.ListAdBean> list) {
        //避免刷新轮播一直累加问题
        adlist.clear();
        // Urls are added in list order, so banner position n shows list item n, which the click
        // listener relies on.
        for (AdBean.ListAdBean bean : list) {
            adlist.add(bean.getAdImgUrl());
        }

        binding.banner.update(adlist);
        //轮播图设置监听
        binding.banner.setOnBannerListener(position -> {
            // Reads from the list of this update, so a tap uses the newest banner data. The
            // position must index that list.
            Bundle bundle = new Bundle();
            bundle.putString("title", list.get(position).getAdName());
            bundle.putString("url", list.get(position).getAdUrl());
            bundle.putString("remark", list.get(position).getAdRemark());
            startActivity(BaseWebviewAct.class, bundle);
        });
    }

    /**
     * 设置公告数据
     */
    private void setRollText(List<ActivitysBean.ActivityListBean> list) {
        // An empty list is ignored, so the previous notices keep running.
        if (!list.isEmpty()) {
            adTitle.clear();
            for (ActivitysBean.ActivityListBean bean : list) {
                adTitle.add(bean.getActName());
            }
            // Scrolling is stopped before the list is swapped, and restarted only after text style
            // and timing are set.
            binding.autoTextView.stopAutoScroll();
            binding.autoTextView.setTextList(adTitle);
            binding.autoTextView.setText(13f, 5, ContextCompat.getColor(getActivity(), R.color.speedTextNormal));//设置属性
            binding.autoTextView.setTextStillTime(3000);//设置停留时长间隔
            binding.autoTextView.setAnimTime(300);//设置进入和退出的时间间隔
            binding.autoTextView.startAutoScroll();
            binding.autoTextView.setOnItemClickListener(position -> {
                // Positions outside the current list open nothing, which guards against a position
                // that does not match the list.
                if(position<list.size()){
                    Bundle bundle = new Bundle();
                    bundle.putString("title", list.get(position).getActName());
                    bundle.putString("url", list.get(position).getActUrl());
                    bundle.putString("remark", list.get(position).getActRemark());
                    startActivity(BaseWebviewAct.class, bundle);
                }
            });
        }

    }

    /**
     * 给轮播图加载类中加载网络图片
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // FIT_XY stretches each image to the view's bounds, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The banner hands urls over as Object. The cast needs every entry to be a String, as
            // initBean supplies.
            GlideUtils.lodeUrls(imageView.getContext(), (String) path, imageView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.autoTextView != null) {
            // Restarts the scrolling that onPause stopped.
            binding.autoTextView.startAutoScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.autoTextView != null) {
            // Stops the notice line from scrolling while the fragment is paused.
            binding.autoTextView.stopAutoScroll();
        }
    }
}
