/*
 * Item view model for one author video in a list. It holds the video bean and its formatted like
 * count for binding. It also wires a click on the item's content layout to open PlayVideoAct,
 * passing the video's id and the clicked view's position as a TransitionParam.
 */
package com.telteria.live.model;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;

import com.telteria.live.baseutilslib.base.ItemViewModel;
import com.telteria.live.bean.entity.VideoListBean;
import com.telteria.live.transition.TransitionParam;
import com.telteria.live.transition.TransitionUtils;
import com.telteria.live.ui.PlayVideoAct;
import com.telteria.live.utils.AppUtils;

import unnamed.ConditionalAction;

public class AuthorWorkItemModel extends ItemViewModel<AuthorWorksModel> {

    public ObservableField<VideoListBean.VideoListPreUserVOSBean> videoItem = new ObservableField<>();
    public ObservableField<String> likeCountText = new ObservableField<>();


    public ConditionalAction<RelativeLayout> clickCommand;

    public AuthorWorkItemModel(@NonNull AuthorWorksModel authorWorksModel, VideoListBean.VideoListPreUserVOSBean bean) {
        super(authorWorksModel);
        final AuthorWorkItemModel item = this;
        // The bound RelativeLayout gets a click listener. videoItem is read when the click
        // happens, not when the listener is built, so a later videoItem.set() changes which
        // videoId goes into the bundle.
        clickCommand = new ConditionalAction<>(rlContent -> rlContent.setOnClickListener(v -> {
            TransitionParam transitionParam = TransitionUtils.getSourceViewParam(v);

            Bundle bundle = new Bundle();
            bundle.putString("videoId", item.videoItem.get().getVideoId());
            bundle.putParcelable("animBean", transitionParam);
            item.model.startActivity(PlayVideoAct.class, bundle);
        }));
        videoItem.set(bean);
        likeCountText.set(AppUtils.star2W(bean.getLikeCount()));
    }


}
