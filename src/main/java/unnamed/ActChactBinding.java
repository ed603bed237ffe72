/*
 * Holds final references to twenty views of the act_chact layout: top and bottom bars, a message
 * list, a text input with send and emoji controls, an InputPanel, a DanmuContainerView, a
 * GiftView, two SVGAImageViews, an LrcView and two seek bars. The constructor only stores the
 * views a concrete subclass passes in. The one bindable variable is a ChactModel, set through the
 * abstract setViewModel and read back by getViewModel. The inflate and bind overloads build or
 * attach the binding for act_chact, using DataBindingUtil's default component when none is given.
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
import com.telteria.live.R;
import com.telteria.live.imUtils.InputPanel;
import com.telteria.live.imUtils.gift.GiftView;
import com.telteria.live.model.ChactModel;
import com.telteria.live.view.LiveVerticalSeekBar;
import com.telteria.live.view.lrc.impl.LrcView;

public abstract class ActChactBinding extends ViewDataBinding {
    /**
     * Like every view field here, this is final and set once in the constructor, so a binding
     * instance never switches to other views.
     */
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout inputBar;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final ImageView sendImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ListView messageList;
    @NonNull
    public final DanmuContainerView danmakuView;
    /**
     * One of two SVGAImageView fields; ponuImage is the other, so only the field name tells them
     * apart.
     */
    @NonNull
    public final SVGAImageView giftAnimation;
    @NonNull
    public final GiftView giftView;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final ImageView emojiButton;
    @NonNull
    public final InputPanel inputPanel;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final LrcView chactLrcView;
    /**
     * A LiveVerticalSeekBar, a type distinct from the plain SeekBar held in seekProgress.
     */
    @NonNull
    public final LiveVerticalSeekBar voiceSeekProgress;
    @NonNull
    public final SeekBar seekProgress;
    @NonNull
    public final SVGAImageView ponuImage;
    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected ChactModel mViewModel;

    protected ActChactBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, RelativeLayout inputBar, EditText messageInput, ImageView sendImage
        , TextView titleText, RelativeLayout bottomBar, TextView countText, TextView timeText
        , ListView messageList, DanmuContainerView danmakuView, SVGAImageView giftAnimation, GiftView giftView
        , RelativeLayout topBar, ImageView emojiButton, InputPanel inputPanel, TextView noticeText
        , LrcView chactLrcView, LiveVerticalSeekBar voiceSeekProgress, SeekBar seekProgress
        , SVGAImageView ponuImage
    ) {
        // Several parameters share a type (three ImageViews, four TextViews, three
        // RelativeLayouts), so a subclass that swaps two of them still compiles but binds the
        // wrong view. The arguments must follow the parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.inputBar = inputBar;
        this.messageInput = messageInput;
        this.sendImage = sendImage;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
        this.countText = countText;
        this.timeText = timeText;
        this.messageList = messageList;
        this.danmakuView = danmakuView;
        this.giftAnimation = giftAnimation;
        this.giftView = giftView;
        this.topBar = topBar;
        this.emojiButton = emojiButton;
        this.inputPanel = inputPanel;
        this.noticeText = noticeText;
        this.chactLrcView = chactLrcView;
        this.voiceSeekProgress = voiceSeekProgress;
        this.seekProgress = seekProgress;
        this.ponuImage = ponuImage;
    }
    public abstract void setViewModel(@Nullable ChactModel viewModel);
    @Nullable
    public ChactModel getViewModel() {
        // Returns the field as it stands, which is null if no model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActChactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActChactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates act_chact under root; root is used for attaching only when attachToRoot is
        // true, and otherwise only for layout parameters.
        return DataBindingUtil.<ActChactBinding>inflate(inflater, R.layout.act_chact, root, attachToRoot, component);
    }
    @NonNull
    public static ActChactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActChactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the returned root view is detached and the caller must
        // place it in a hierarchy.
        return DataBindingUtil.<ActChactBinding>inflate(inflater, R.layout.act_chact, null, false, component);
    }
    public static ActChactBinding bind(@NonNull View view) {
        // Fills in the default component and defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActChactBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The binding framework picks the binding from the layout id, so the cast holds only for a
        // view inflated from act_chact.
        return (ActChactBinding)bind(component, view, R.layout.act_chact);
    }
}
