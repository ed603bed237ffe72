/*
 * Connects the act_live_management layout to a ToolbarViewModel and exposes its MyTabView and
 * ViewPager as final fields. The inflate overloads build a new tree with DataBindingUtil, and the
 * bind overloads wrap an existing one. Any overload given no component uses DataBindingUtil's
 * default. A subclass implements setViewModel to store the model, and getViewModel simply returns
 * what was stored, which is null before the first set.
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

public abstract class LiveManagementBinding extends ViewDataBinding {
  @Bindable
  protected ToolbarViewModel mViewModel;

  @NonNull
  public final MyTabView homeTabs;

  @NonNull
  public final ViewPager homeViewPager;

  /**
   * The subclass passes in the tab view and pager after it has located them. _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected LiveManagementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MyTabView homeTabs, ViewPager homeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTabs = homeTabs;
    this.homeViewPager = homeViewPager;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The tree is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return DataBindingUtil.<LiveManagementBinding>inflate(inflater, R.layout.act_live_management, root, attachToRoot, component);
  }

  @NonNull
  public static LiveManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the tree comes back detached and without parent layout params.
    return DataBindingUtil.<LiveManagementBinding>inflate(inflater, R.layout.act_live_management, null, false, component);
  }

  public static LiveManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveManagementBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The result is cast on the assumption that the view was inflated from act_live_management.
    return (LiveManagementBinding)bind(component, view, R.layout.act_live_management);
  }
}
