/*
 * Base binding for the act_ktv layout. It exposes 23 views as final fields, among them top and
 * bottom bars, a message input and list, lyric views, SVGA animation views, a danmu container, a
 * gift view, avatars, play and pause icons, a progress SeekBar and time text. It also holds a
 * bindable KtvModel. The static inflate and bind overloads all build the binding through
 * DataBindingUtil with the act_ktv layout id. Subclasses supply the views to the constructor and
 * implement setViewModel.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.orzangleli.xdanmuku.DanmuContainerView;
import com.telteria.live.imUtils.InputPanel;
import com.telteria.live.imUtils.gift.GiftView;
import com.telteria.live.model.KtvModel;
import com.telteria.live.view.lrc.impl.LrcView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class KtvBinding extends ViewDataBinding {
    /**
     * The view fields are non-null and assigned once in the constructor. The declaration order
     * here does not match the constructor's argument order.
     */
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final ImageView emojiIcon;
    @NonNull
    public final InputPanel inputPanel;
    @NonNull
    public final TextView lyricText;
    @NonNull
    public final LrcView lrcView;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final ListView messageList;
    @NonNull
    public final SVGAImageView giftAnimation;
    @NonNull
    public final SVGAImageView danceAnimation;
    @NonNull
    public final DanmuContainerView danmuContainer;
    @NonNull
    public final GiftView giftView;
    @NonNull
    public final ImageView giftIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CircleImageView micAvatar;
    @NonNull
    public final CircleImageView singerAvatar;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView pauseIcon;
    @NonNull
    public final SeekBar progressSeekBar;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final CircleImageView partnerAvatar;
    /**
     * This is protected so a subclass's setViewModel can write it directly. getViewModel returns
     * it as stored, possibly null.
     */
    @Bindable
    protected KtvModel viewModel;

    /**
     * Arguments are matched to fields by name, not by position. For example, messageInput is the
     * second argument but the seventh field declared, so a subclass must pass views in this
     * parameter order.
     */
    protected KtvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomBar
        , EditText messageInput
        , ImageView emojiIcon
        , TextView lyricText
        , ListView messageList
        , DanmuContainerView danmuContainer
        , GiftView giftView
        , ImageView icon
        , TextView label
        , CircleImageView micAvatar
        , ImageView giftIcon
        , ImageView playIcon
        , TextView titleText
        , CircleImageView singerAvatar
        , RelativeLayout topBar
        , ImageView pauseIcon
        , InputPanel inputPanel
        , TextView timeText
        , LrcView lrcView
        , SVGAImageView giftAnimation
        , CircleImageView partnerAvatar
        , SeekBar progressSeekBar
        , SVGAImageView danceAnimation
    ) {
        // The parent constructor takes the component, the root view and the number of observable
        // slots before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.messageInput = messageInput;
        this.emojiIcon = emojiIcon;
        this.lyricText = lyricText;
        this.messageList = messageList;
        this.danmuContainer = danmuContainer;
        this.giftView = giftView;
        this.icon = icon;
        this.label = label;
        this.micAvatar = micAvatar;
        this.giftIcon = giftIcon;
        this.playIcon = playIcon;
        this.titleText = titleText;
        this.singerAvatar = singerAvatar;
        this.topBar = topBar;
        this.pauseIcon = pauseIcon;
        this.inputPanel = inputPanel;
        this.timeText = timeText;
        this.lrcView = lrcView;
        this.giftAnimation = giftAnimation;
        this.partnerAvatar = partnerAvatar;
        this.progressSeekBar = progressSeekBar;
        this.danceAnimation = danceAnimation;
    }
    /**
     * Implementations are expected to store the model in viewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable KtvModel viewModel);
    @Nullable
    public KtvModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static KtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the layout is added to root. Otherwise root only supplies layout
        // parameters.
        return (KtvBinding)DataBindingUtil.<KtvBinding>inflate(inflater, com.telteria.live.R.layout.act_ktv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KtvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent, so the caller must attach the returned root view.
        return (KtvBinding)DataBindingUtil.<KtvBinding>inflate(inflater, com.telteria.live.R.layout.act_ktv, null, false, bindingComponent);
    }
    public static KtvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static KtvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This binds an existing view inflated from act_ktv instead of creating new views.
        return (KtvBinding)bind(bindingComponent, view, com.telteria.live.R.layout.act_ktv);
    }
}
