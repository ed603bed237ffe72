/*
 * Connects the act_live_list layout to a ToolbarViewModel and exposes its MyTabView and ViewPager
 * as final fields. The static inflate overloads create a new tree through DataBindingUtil, and
 * bind wraps a tree that is already inflated. Overloads without a component fall back to
 * DataBindingUtil's default one. A subclass implements setViewModel, which stores the model that
 * getViewModel returns.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.R;
import com.telteria.live.customView.MyTabView;
import com.telteria.live.model.ToolbarViewModel;

public abstract class LiveListBinding extends ViewDataBinding {
  @Bindable
  protected ToolbarViewModel mViewModel;

  @NonNull
  public final MyTabView liveListTabs;

  @NonNull
  public final ViewPager liveListVp;

  /**
   * The subclass finds both views in the mapped tree and passes them in. _localFieldCount tells
   * ViewDataBinding how many fields it observes.
   */
  protected LiveListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MyTabView liveListTabs, ViewPager liveListVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveListTabs = liveListTabs;
    this.liveListVp = liveListVp;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The root supplies layout params, and the tree is attached to it only when attachToRoot is
    // true.
    return DataBindingUtil.<LiveListBinding>inflate(inflater, R.layout.act_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static LiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false inflates a detached tree without parent layout params.
    return DataBindingUtil.<LiveListBinding>inflate(inflater, R.layout.act_live_list, null, false, component);
  }

  public static LiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an act_live_list tree, the layout id given here.
    return (LiveListBinding)bind(component, view, R.layout.act_live_list);
  }
}
