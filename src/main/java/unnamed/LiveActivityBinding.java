/*
 * Abstract binding for the act_live layout: it exposes the layout's views as final fields and
 * holds one bindable LiveMode model. The constructor receives every view, already looked up by a
 * subclass, and stores each in the field of the same name. Two of them are ViewStubProxy wrappers
 * rather than views, for parts of the layout that are inflated only on demand. Every static
 * inflate and bind factory resolves through DataBindingUtil.inflate or ViewDataBinding.bind with
 * the act_live layout id and casts the result to this type. setViewModel is abstract, and
 * getViewModel simply returns the protected mLiveMode field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.orzangleli.xdanmuku.DanmuContainerView;
import com.telteria.live.customView.AGLinearLayout;
import com.telteria.live.customView.GridVideoViewContainer;
import com.telteria.live.imUtils.FiveTextView;
import com.telteria.live.imUtils.InputPanel;
import com.telteria.live.imUtils.RollTextView;
import com.telteria.live.imUtils.gift.GiftView;
import com.telteria.live.model.LiveMode;
import com.telteria.live.view.BarPercentView;
import com.telteria.live.view.HorizontalListView;
import com.telteria.live.view.LiveVerticalSeekBar;
import com.telteria.live.view.lrc.impl.LrcView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LiveActivityBinding extends ViewDataBinding {
  @Bindable
  protected LiveMode mLiveMode;

  @NonNull
  public final RelativeLayout liveRootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final EditText chatInput;

  @NonNull
  public final SVGAImageView giftAnimView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final TextView onlineCountText;

  @NonNull
  public final TextView roomTitleText;

  @NonNull
  public final AGLinearLayout danmuLayout;

  @NonNull
  public final LinearLayout seatLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView flipImage;

  @NonNull
  public final ImageView beautyImage;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ListView messageList;

  @NonNull
  public final DanmuContainerView danmuView;

  /**
   * This is a ViewStubProxy, not a view: the stub's layout is inflated on demand, and until then
   * getRoot on the proxy returns null. Check isInflated or set an inflate listener before using
   * the views inside it.
   */
  @NonNull
  public final ViewStubProxy giftStubProxy;

  @NonNull
  public final TextView hostNameText;

  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final GiftView giftView;

  @NonNull
  public final GridVideoViewContainer videoGridContainer;

  @NonNull
  public final HorizontalListView gameList;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final ImageView flowerImage;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final RelativeLayout toolLayout;

  @NonNull
  public final RelativeLayout emojiLayout;

  @NonNull
  public final ImageView effectImage;

  @NonNull
  public final RollTextView rollText;

  @NonNull
  public final BarPercentView progressView;

  @NonNull
  public final CircleImageView anchorAvatar;

  @NonNull
  public final RelativeLayout notifyLayout;

  @NonNull
  public final InputPanel inputPanel;

  @NonNull
  public final BarPercentView volumeProgressView;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final LinearLayout seatRowOne;

  @NonNull
  public final LinearLayout seatRowTwo;

  @NonNull
  public final LinearLayout seatRowThree;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final TextView starText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final RelativeLayout bannerLayout;

  /**
   * The same deferred-inflation rule as for giftStubProxy applies to this stub.
   */
  @NonNull
  public final ViewStubProxy bannerStubProxy;

  @NonNull
  public final LrcView lyricsView;

  @NonNull
  public final SVGAImageView svgaBannerView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final LiveVerticalSeekBar volumeSeekBar;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final TextView micText;

  @NonNull
  public final LinearLayout micLayout;

  @NonNull
  public final TextView micNameText;

  /**
   * Declared as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView bottomTipText;

  @NonNull
  public final ImageView bottomTipImage;

  @NonNull
  public final FiveTextView danmuTextView;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView leftCountText;

  @NonNull
  public final TextView rightCountText;

  @NonNull
  public final SVGAImageView svgaGiftView;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final AGLinearLayout effectContainer;

  @NonNull
  public final ImageView hostToolButton;

  @NonNull
  public final ImageView muteButton;

  /**
   * Positional contract with the subclass: the parameters must arrive in exactly this order.
   * Because many share a type, a shifted argument still compiles but puts the wrong view into a
   * field.
   */
  protected LiveActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout liveRootLayout, ImageView avatarImage,
      ImageView cameraImage, ImageView shareImage, LinearLayout bottomLayout,
      RelativeLayout giftLayout, EditText chatInput, SVGAImageView giftAnimView,
      LinearLayout topLayout, LinearLayout sideLayout, TextView onlineCountText,
      TextView roomTitleText, AGLinearLayout danmuLayout, LinearLayout seatLayout,
      ImageView muteImage, ImageView closeImage, ImageView flipImage, ImageView beautyImage,
      TextView timerText, ListView messageList, DanmuContainerView danmuView,
      ViewStubProxy giftStubProxy, TextView hostNameText, RelativeLayout followLayout,
      TextView rankText, GiftView giftView, GridVideoViewContainer videoGridContainer,
      HorizontalListView gameList, ImageView loadingImage, TextView ticketText,
      ImageView flowerImage, RelativeLayout menuLayout, RelativeLayout toolLayout,
      RelativeLayout emojiLayout, ImageView effectImage, RollTextView rollText,
      BarPercentView progressView, CircleImageView anchorAvatar, RelativeLayout notifyLayout,
      InputPanel inputPanel, BarPercentView volumeProgressView, ImageView lockImage,
      LinearLayout seatRowOne, LinearLayout seatRowTwo, LinearLayout seatRowThree,
      TextView coinText, TextView diamondText, TextView starText, TextView rewardText,
      RelativeLayout bannerLayout, ViewStubProxy bannerStubProxy, LrcView lyricsView,
      SVGAImageView svgaBannerView, TextView tipText, LinearLayout tipLayout,
      LiveVerticalSeekBar volumeSeekBar, ImageView micImage, TextView micText,
      LinearLayout micLayout, TextView micNameText, View divider, TextView bottomTipText,
      ImageView bottomTipImage, FiveTextView danmuTextView, LinearLayout bottomBarLayout,
      TextView elapsedText, TextView totalText, RelativeLayout progressLayout,
      TextView leftCountText, TextView rightCountText, SVGAImageView svgaGiftView,
      ImageView stateImage, AGLinearLayout effectContainer, ImageView hostToolButton,
      ImageView muteButton) {
    // _localFieldCount sizes the base class's array of weak observers for observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference assignments: each field points at the same view object that sits
    // in the inflated tree, so changes made through a field show on screen.
    this.liveRootLayout = liveRootLayout;
    this.avatarImage = avatarImage;
    this.cameraImage = cameraImage;
    this.shareImage = shareImage;
    this.bottomLayout = bottomLayout;
    this.giftLayout = giftLayout;
    this.chatInput = chatInput;
    this.giftAnimView = giftAnimView;
    this.topLayout = topLayout;
    this.sideLayout = sideLayout;
    this.onlineCountText = onlineCountText;
    this.roomTitleText = roomTitleText;
    this.danmuLayout = danmuLayout;
    this.seatLayout = seatLayout;
    this.muteImage = muteImage;
    this.closeImage = closeImage;
    this.flipImage = flipImage;
    this.beautyImage = beautyImage;
    this.timerText = timerText;
    this.messageList = messageList;
    this.danmuView = danmuView;
    // The proxy is stored as given; inflating its stub later changes only the proxy's own root,
    // not this field.
    this.giftStubProxy = giftStubProxy;
    this.hostNameText = hostNameText;
    this.followLayout = followLayout;
    this.rankText = rankText;
    this.giftView = giftView;
    this.videoGridContainer = videoGridContainer;
    this.gameList = gameList;
    this.loadingImage = loadingImage;
    this.ticketText = ticketText;
    this.flowerImage = flowerImage;
    this.menuLayout = menuLayout;
    this.toolLayout = toolLayout;
    this.emojiLayout = emojiLayout;
    this.effectImage = effectImage;
    this.rollText = rollText;
    this.progressView = progressView;
    this.anchorAvatar = anchorAvatar;
    this.notifyLayout = notifyLayout;
    this.inputPanel = inputPanel;
    this.volumeProgressView = volumeProgressView;
    this.lockImage = lockImage;
    this.seatRowOne = seatRowOne;
    this.seatRowTwo = seatRowTwo;
    this.seatRowThree = seatRowThree;
    this.coinText = coinText;
    this.diamondText = diamondText;
    this.starText = starText;
    this.rewardText = rewardText;
    this.bannerLayout = bannerLayout;
    this.bannerStubProxy = bannerStubProxy;
    this.lyricsView = lyricsView;
    this.svgaBannerView = svgaBannerView;
    this.tipText = tipText;
    this.tipLayout = tipLayout;
    this.volumeSeekBar = volumeSeekBar;
    this.micImage = micImage;
    this.micText = micText;
    this.micLayout = micLayout;
    this.micNameText = micNameText;
    this.divider = divider;
    this.bottomTipText = bottomTipText;
    this.bottomTipImage = bottomTipImage;
    this.danmuTextView = danmuTextView;
    this.bottomBarLayout = bottomBarLayout;
    this.elapsedText = elapsedText;
    this.totalText = totalText;
    this.progressLayout = progressLayout;
    this.leftCountText = leftCountText;
    this.rightCountText = rightCountText;
    this.svgaGiftView = svgaGiftView;
    this.stateImage = stateImage;
    this.effectContainer = effectContainer;
    this.hostToolButton = hostToolButton;
    this.muteButton = muteButton;
  }

  public abstract void setViewModel(@Nullable LiveMode viewModel);

  /**
   * Returns mLiveMode as it stands, which may be null before a model is assigned.
   */
  @Nullable
  public LiveMode getViewModel() {
    return mLiveMode;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent; attachToRoot
   * has LayoutInflater's meaning.
   */
  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates act_live through DataBindingUtil and casts; the cast holds only if the binding
   * registered for that layout extends this class.
   */
  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LiveActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telteria.live.R.layout.act_live, root, attachToRoot, bindingComponent);
  }

  /**
   * For inflation without a parent, with the default component.
   */
  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns the root unattached, and its XML layout params
   * are not applied against any parent.
   */
  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LiveActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telteria.live.R.layout.act_live, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from act_live, using the default component.
   */
  public static LiveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind returns the binding for the view under the act_live layout id; the cast
    // assumes the view was inflated from that layout.
    return (LiveActivityBinding)bind(bindingComponent, view, com.telteria.live.R.layout.act_live);
  }
}
