/*
 * Abstract data-binding class for the act_video_author layout. It exposes sixteen views as public
 * final fields, including the app bar, banner, tab view, view pager, toolbar and several text and
 * image views. It also holds the bindable VideoAuthorModel that a subclass turns into view
 * updates. The static inflate and bind overloads all resolve R.layout.act_video_author. Those
 * without a component pass DataBindingUtil.getDefaultComponent(). The subclass passes the located
 * views into the constructor in its parameter order and implements setViewModel to mark the
 * binding dirty.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.customView.MyTabView;
import com.telteria.live.model.VideoAuthorModel;
import com.telteria.live.view.FlexibleLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActVideoAuthorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final FlexibleLayout flexibleLayout;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView attentionButton;

  @NonNull
  public final RelativeLayout authorRelativeLayout;

  @NonNull
  public final TextView broadcastText;

  @NonNull
  public final MyTabView tabView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userNameText;

  @Bindable
  protected VideoAuthorModel viewModel;

  /**
   * Takes the sixteen views already found in the inflated tree and stores each in the field of the
   * same name. _localFieldCount tells the base class how many observables the subclass will track.
   */
  protected ActVideoAuthorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView attentionText,
      Banner bannerView, FlexibleLayout flexibleLayout, CircleImageView headImage,
      TextView attentionButton, RelativeLayout authorRelativeLayout, TextView broadcastText,
      MyTabView tabView, CollapsingToolbarLayout collapsingToolbar, ViewPager viewPager,
      ImageView brandImage, ImageView backImage, ImageView moreImage, Toolbar toolbar,
      TextView userNameText) {
    // The base constructor must run first, before any field is assigned, so the root and component
    // are set before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.attentionText = attentionText;
    this.bannerView = bannerView;
    this.flexibleLayout = flexibleLayout;
    this.headImage = headImage;
    this.attentionButton = attentionButton;
    this.authorRelativeLayout = authorRelativeLayout;
    this.broadcastText = broadcastText;
    this.tabView = tabView;
    this.collapsingToolbar = collapsingToolbar;
    this.viewPager = viewPager;
    this.brandImage = brandImage;
    this.backImage = backImage;
    this.moreImage = moreImage;
    this.toolbar = toolbar;
    this.userNameText = userNameText;
  }

  public abstract void setViewModel(@Nullable VideoAuthorModel viewModel);

  @Nullable
  public VideoAuthorModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActVideoAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so only the four-argument overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVideoAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // parameters. Either way the returned binding wraps the layout's own root.
    return (ActVideoAuthorBinding)DataBindingUtil.<ActVideoAuthorBinding>inflate(inflater, R.layout.act_video_author, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActVideoAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVideoAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is supplied, so the caller must add getRoot() to a view tree.
    return (ActVideoAuthorBinding)DataBindingUtil.<ActVideoAuthorBinding>inflate(inflater, R.layout.act_video_author, null, false, bindingComponent);
  }

  public static ActVideoAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActVideoAuthorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated from act_video_author. The cast assumes the framework
    // returns this layout's binding class for that id.
    return (ActVideoAuthorBinding)bind(bindingComponent, view, R.layout.act_video_author);
  }
}
