/*
 * Connects the act_live_fans layout to a ToolbarViewModel and exposes two of its views, a
 * SmartRefreshLayout and a RecyclerView, as final fields. The static inflate overloads build a new
 * view tree through DataBindingUtil, and bind attaches to a tree that already exists. Overloads
 * that take no component pass DataBindingUtil's default component. A subclass implements
 * setViewModel, which stores the model that getViewModel later returns.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class LiveFansBinding extends ViewDataBinding {
  @Bindable
  protected ToolbarViewModel mViewModel;

  @NonNull
  public final SmartRefreshLayout RefreshLayout;

  @NonNull
  public final RecyclerView myBillRv;

  /**
   * The subclass looks up both views in the inflated tree and passes them in. _localFieldCount is
   * the number of observed fields handed on to ViewDataBinding.
   */
  protected LiveFansBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout RefreshLayout, RecyclerView myBillRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RefreshLayout = RefreshLayout;
    this.myBillRv = myBillRv;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the root only supplies layout params and the returned tree stays
    // detached.
    return DataBindingUtil.<LiveFansBinding>inflate(inflater, R.layout.act_live_fans, root, attachToRoot, component);
  }

  @NonNull
  public static LiveFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with false inflates a standalone tree that has no parent layout params.
    return DataBindingUtil.<LiveFansBinding>inflate(inflater, R.layout.act_live_fans, null, false, component);
  }

  public static LiveFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveFansBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having come from act_live_fans, the layout id passed here.
    return (LiveFansBinding)bind(component, view, R.layout.act_live_fans);
  }
}
