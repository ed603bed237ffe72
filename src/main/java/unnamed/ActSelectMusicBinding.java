/*
 * Declares the typed view holder for the music-selection layout and a bindable SelectMusicModel.
 * The views are an app bar with a collapsing toolbar, a search field, tabs, a pager, a list inside
 * a nested scroll view, a title and four tag labels. The constructor only copies the views its
 * subclass found, and setViewModel is left to that subclass, which decides what a model change
 * redraws. All inflate overloads reach DataBindingUtil.inflate with act_select_music, and the
 * shorter forms substitute the default binding component. The bind overloads attach to a view that
 * is already inflated.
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
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.customView.MyTabView;
import com.telteria.live.model.SelectMusicModel;

public abstract class ActSelectMusicBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final NestedScrollView musicScrollView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final MyTabView musicTabs;

  @NonNull
  public final ViewPager musicPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout tagsLay;

  @NonNull
  public final TextView tag1Text;

  @NonNull
  public final TextView tag2Text;

  @NonNull
  public final TextView tag3Text;

  @NonNull
  public final TextView tag4Text;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected SelectMusicModel viewModel;

  /**
   * Views arrive in this order from the subclass, which takes them from its slot array.
   * _localFieldCount is how many observable fields the base class tracks.
   */
  protected ActSelectMusicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBarLayout
      , CollapsingToolbarLayout collapsingToolbar
      , ImageView authorImage
      , RecyclerView musicList
      , NestedScrollView musicScrollView
      , EditText searchEdit
      , MyTabView musicTabs
      , ViewPager musicPager
      , Toolbar toolbar
      , TextView titleText
      , LinearLayout tagsLay
      , TextView tag1Text
      , TextView tag2Text
      , TextView tag3Text
      , TextView tag4Text
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.authorImage = authorImage;
    this.musicList = musicList;
    this.musicScrollView = musicScrollView;
    this.searchEdit = searchEdit;
    this.musicTabs = musicTabs;
    this.musicPager = musicPager;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.tagsLay = tagsLay;
    this.tag1Text = tag1Text;
    this.tag2Text = tag2Text;
    this.tag3Text = tag3Text;
    this.tag4Text = tag4Text;
  }

  public abstract void setViewModel(@Nullable SelectMusicModel SelectMusicModel);

  @Nullable
  public SelectMusicModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so a caller-supplied
    // component can only come in through that overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActSelectMusicBinding)DataBindingUtil.inflate(inflater, R.layout.act_select_music, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false for attaching, so no parent layout params are applied and the
    // caller places the root.
    return (ActSelectMusicBinding)DataBindingUtil.inflate(inflater, R.layout.act_select_music, null, false, bindingComponent);
  }

  public static ActSelectMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActSelectMusicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only when the mapper produces an ActSelectMusicBinding for
    // act_select_music, so the view must come from that layout.
    return (ActSelectMusicBinding)bind(bindingComponent, view, R.layout.act_select_music);
  }
}
