/*
 * Shows an author's profile page with a collapsing header, a banner, and two tabs for profile and
 * works. initData reads the userId extra, hides the more button on one's own page, and asks the
 * view model to load the author; its callback builds the tab titles and fragments, and
 * pagerFragment reads authorInfoField at that point. Scroll offsets fade in the toolbar and name
 * near full collapse, and view model events open a private chat and update the banner and avatar.
 * startLive checks the broadcast status before getRoomDetails requests the room; addLive posts a
 * room code to addMembers.
 */
package com.telteria.live.ui;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.base.BaseActivity;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.GlideUtils;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.dialog.BlackUserDialog;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.model.VideoAuthorModel;
import com.telteria.live.ui.fragment.AuthorFrag;
import com.telteria.live.ui.fragment.AuthorWorksFrag;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ActVideoAuthorBinding;
import unnamed.RetrofitClient;

public class VideoAuthorAct extends BaseActivity<ActVideoAuthorBinding, VideoAuthorModel> {
    private String userId;
    private String[] list_title;
    private ArrayList<Fragment> mFragments;

    @Override
    public void initData() {
        super.initData();
        //获取前一个页面传递过来的参数
        userId = getIntent().getExtras().getString("userId");

        // The more button stays visible for any other user and for an empty userId. It is hidden
        // only on one's own page.
        if (!StringUtils.isNullString(userId) && userId.equals(SpUtils.getInstance().getString("userId"))) {
            binding.moreImage.setVisibility(View.GONE);
        } else {
            binding.moreImage.setVisibility(View.VISIBLE);
        }

        viewModel.initData(userId, (worksCount, extra) -> {
            // The works tab title carries the count, so 12 works gives "作品12".
            list_title = new String[]{"资料", "作品" + worksCount};
            mFragments = pagerFragment();

            binding.tabView.setViewPager(binding.viewPager, list_title, this, mFragments);
        });

        // The flexible header counts as ready only when the app bar is fully expanded, meaning its
        // AppBarLayout behavior offset is 0. Any other behavior type gives false.
        binding.flexibleLayout.setHeader(binding.authorRelativeLayout).setReadyListener(() -> {
            CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
            CoordinatorLayout.Behavior behavior = p.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                return ((AppBarLayout.Behavior) behavior).getTopAndBottomOffset() == 0;
            } else {
                return false;
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int offset = -verticalOffset;
            // The range leaves out the tab strip and toolbar heights, so offset reaches
            // scrollRange when only those two remain on screen.
            int scrollRange = binding.collapsingToolbar.getHeight() - binding.tabView.getHeight() - binding.toolbar.getHeight();
            // Colors fade in only over the last 7% of the range. With scrollRange 1000, offsets
            // 931 to 1000 give alpha 237 to 255. At 930 or below, or past 1000, the toolbar and
            // name are fully transparent.
            if (offset > scrollRange * 0.93 && offset <= scrollRange) {
                //按偏移所占比例计算透明度
                float percent = offset / (float) scrollRange * 255;

                binding.userNameText.setTextColor(Color.argb((int) percent, 255, 255, 255));
                binding.toolbar.setBackgroundColor(Color.argb((int) percent, 22, 23, 35));
            } else {
                binding.userNameText.setTextColor(Color.argb((int) 0, 255, 255, 255));
                binding.toolbar.setBackgroundColor(Color.argb((int) 0, 22, 23, 35));
            }
        });

        viewModel.userNameEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The logged-in user's saved UserInfo is converted to the IM library's user type
                // and set as the current user, with user info attached to messages. The private
                // chat then opens with userId as the target and s as the title.
                UserInfo body1 = (UserInfo) SpUtils.getInstance().getObject("userInfo");
                io.rong.imlib.model.UserInfo body = new io.rong.imlib.model.UserInfo(body1.getId(), body1.getUserName(), Uri.parse(body1.getHeadUrl()));
                RongIM.getInstance().setCurrentUserInfo(body);
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                RongIM.setUserInfoProvider(new RongUserInfoProvider(VideoAuthorAct.this), true);
                RongIM.getInstance().startPrivateChat(VideoAuthorAct.this, userId, s);
            }
        });
        binding.bannerView.setImageLoader(new GlideImageLoader());
        binding.bannerView.setBannerAnimation(Transformer.Default);
        // Banner pages turn every 3000 ms with autoplay on.
        binding.bannerView.setDelayTime(3000);
        binding.bannerView.isAutoPlay(true);
        binding.bannerView.setIndicatorGravity(6);
    }

    /**
     * 添加ViewPager
     */
    protected ArrayList<Fragment> pagerFragment() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Tab order is fixed, profile first and then the works list for userId, matching the order
        // of list_title.
        mFragments.add(AuthorFrag.newInstance(viewModel.authorInfoField.get()));
        mFragments.add(AuthorWorksFrag.newInstance(userId, "0"));

        return mFragments;
    }

    //图片加载器
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Each banner path must be a String; any other type fails this cast.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.lodeUrls(imageView.getContext(), (String) path, imageView);
        }
    }

    public void moreOnClick(View v) {
        // The block dialog opens only for a non-empty id that is not the logged-in user's. This is
        // the same rule that decides whether moreImage is shown.
        if (!StringUtils.isNullString(userId) && !userId.equals(SpUtils.getInstance().getString("userId"))) {
            BlackUserDialog dialog = new BlackUserDialog(this, userId);
            dialog.show();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.pictureList.observe(this, new BannerPicturesObserver(this));

        viewModel.messageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String avatarUrl) {
                if (!StringUtils.isNullString(avatarUrl)) {
                    //设置头像
                    GlideUtils.lodeUrl(VideoAuthorAct.this, avatarUrl, binding.brandImage);
                }
            }
        });
    }

    public void startLive(View v) {
        if (viewModel.authorInfoField != null && viewModel.authorInfoField.get() != null) {
            // Only the exact status text "正在直播" starts a room lookup; any other status does
            // nothing.
            if ("正在直播".equals(viewModel.authorInfoField.get().getIsBroadcast())) {
                getRoomDetails(viewModel.authorInfoField.get().getId());
            }
        }
    }

    public void getRoomDetails(String liveRoomUserId) {

        /**
         * 判断是否是同一房间
         */
        if (ImManager.getRoomMes().getBroadcastId() != null && liveRoomUserId.equals(ImManager.getRoomMes().getBroadcastId())) {
            ToastUtils.showShort("你已经在该直播间了");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("userId", liveRoomUserId);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        // Unlike the other calls here, this request is not bound to the lifecycle.
        // RoomDetailsCallback receives the result along with the user id.
        RetrofitClient.getInstance().create(LiveApiService.class).getRoomDetails(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new RoomDetailsCallback(this, liveRoomUserId));
    }

    /**
     * 人员加入直播间
     */
    public void addLive(String companyCode) {
        Map<String, Object> map = new HashMap<>();
        // The code is sent under the key "roomCode". The loading dialog shows until the request
        // ends, and AddMembersCallback3 handles the result.
        map.put("roomCode", companyCode);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));

        RetrofitClient.getInstance().create(LiveApiService.class).addMembers(body)
                .compose(RxTransformers.bindToLifecycle((Context) this))
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new AddMembersCallback3(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_video_author;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
