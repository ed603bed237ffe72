/*
 * Declares the binding type for the video playback layout. It holds twenty-nine final view fields
 * covering the player, like and gift areas, advertisement area, author details, share, comment and
 * like buttons, input dialog and SVGA animation view, plus a bindable PlayVideoModel slot. The
 * static inflate and bind factories resolve to R.layout.act_play_video, and overloads without a
 * DataBindingComponent pass the default one. A concrete subclass maps the views and implements
 * setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telteria.live.R;
import com.telteria.live.imUtils.gift.GiftView;
import com.telteria.live.model.PlayVideoModel;
import com.telteria.live.view.Like;
import com.telteria.live.view.MarqueeTextView;
import com.telteria.live.view.MyVideoPlayer;
import com.telteria.live.view.RoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActPlayVideoBinding extends ViewDataBinding {
    /**
     * Named differently from the setter's parameter; getViewModel returns this field, which is
     * null until the subclass stores a model.
     */
    @Bindable
    protected PlayVideoModel mPlayVideoModel;
    @NonNull
    public final TextView dialogEdit;
    @NonNull
    public final LinearLayout dialogLayout;
    /**
     * Filled by the subclass from the view with id gift; giftVideoNum comes from gift_video_num.
     */
    @NonNull
    public final LinearLayout giftLayout;
    @NonNull
    public final TextView giftVideoNum;
    @NonNull
    public final GiftView giftView;
    @NonNull
    public final ImageView imgBac;
    /**
     * In the concrete subclass this is the layout root, slot 0 of the mapped views.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Filled from the view with id like.
     */
    @NonNull
    public final Like likeView;
    /**
     * Filled from the view with id pl_video_texture_view.
     */
    @NonNull
    public final MyVideoPlayer videoPlayer;
    @NonNull
    public final SVGAImageView svgaImage;
    @NonNull
    public final RoundAngleImageView videoAdImage;
    @NonNull
    public final ImageView videoAdCancel;
    @NonNull
    public final RelativeLayout videoAdLayout;
    @NonNull
    public final ImageView videoAttention;
    @NonNull
    public final LinearLayout videoAuthorLayout;
    @NonNull
    public final TextView videoAuthorName;
    @NonNull
    public final LinearLayout videoCommentLayout;
    @NonNull
    public final TextView videoCommentText;
    @NonNull
    public final TextView videoContent;
    @NonNull
    public final LinearLayout videoGiftLayout;
    @NonNull
    public final MarqueeTextView videoIntroduction;
    @NonNull
    public final LinearLayout videoLikeLayout;
    @NonNull
    public final ImageView videoLikeIcon;
    @NonNull
    public final TextView videoLikeNum;
    /**
     * Filled from the view with id video_love.
     */
    @NonNull
    public final LinearLayout videoLoveLayout;
    @NonNull
    public final LinearLayout videoShareLayout;
    @NonNull
    public final TextView videoShareText;
    @NonNull
    public final CircleImageView videoUserImage;
    /**
     * Filled from the view with id view.
     */
    @NonNull
    public final RelativeLayout viewLayout;

    /**
     * Parameters arrive in field order, and subclasses must keep that order; many parameters share
     * a type, so a swap would still compile.
     */
    protected ActPlayVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView dialogEdit, LinearLayout dialogLayout, LinearLayout giftLayout,
        TextView giftVideoNum, GiftView giftView, ImageView imgBac,
        RelativeLayout rootLayout, Like likeView, MyVideoPlayer videoPlayer,
        SVGAImageView svgaImage, RoundAngleImageView videoAdImage, ImageView videoAdCancel,
        RelativeLayout videoAdLayout, ImageView videoAttention, LinearLayout videoAuthorLayout,
        TextView videoAuthorName, LinearLayout videoCommentLayout, TextView videoCommentText,
        TextView videoContent, LinearLayout videoGiftLayout, MarqueeTextView videoIntroduction,
        LinearLayout videoLikeLayout, ImageView videoLikeIcon, TextView videoLikeNum,
        LinearLayout videoLoveLayout, LinearLayout videoShareLayout, TextView videoShareText,
        CircleImageView videoUserImage, RelativeLayout viewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogEdit = dialogEdit;
        this.dialogLayout = dialogLayout;
        this.giftLayout = giftLayout;
        this.giftVideoNum = giftVideoNum;
        this.giftView = giftView;
        this.imgBac = imgBac;
        this.rootLayout = rootLayout;
        this.likeView = likeView;
        this.videoPlayer = videoPlayer;
        this.svgaImage = svgaImage;
        this.videoAdImage = videoAdImage;
        this.videoAdCancel = videoAdCancel;
        this.videoAdLayout = videoAdLayout;
        this.videoAttention = videoAttention;
        this.videoAuthorLayout = videoAuthorLayout;
        this.videoAuthorName = videoAuthorName;
        this.videoCommentLayout = videoCommentLayout;
        this.videoCommentText = videoCommentText;
        this.videoContent = videoContent;
        this.videoGiftLayout = videoGiftLayout;
        this.videoIntroduction = videoIntroduction;
        this.videoLikeLayout = videoLikeLayout;
        this.videoLikeIcon = videoLikeIcon;
        this.videoLikeNum = videoLikeNum;
        this.videoLoveLayout = videoLoveLayout;
        this.videoShareLayout = videoShareLayout;
        this.videoShareText = videoShareText;
        this.videoUserImage = videoUserImage;
        this.viewLayout = viewLayout;
    }

    public abstract void setViewModel(@Nullable PlayVideoModel viewModel);

    @Nullable
    public PlayVideoModel getViewModel() {
        return mPlayVideoModel;
    }

    @NonNull
    public static ActPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the layout resolves to an ActPlayVideoBinding subclass.
        return (ActPlayVideoBinding) DataBindingUtil.inflate(inflater, R.layout.act_play_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached.
        return (ActPlayVideoBinding) DataBindingUtil.inflate(inflater, R.layout.act_play_video, null, false, bindingComponent);
    }

    public static ActPlayVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActPlayVideoBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds a view of the same layout that is already inflated.
        return (ActPlayVideoBinding) bind(bindingComponent, view, R.layout.act_play_video);
    }
}
