/*
 * Abstract data-binding class for the act_the_administrator layout. It exposes the layout's
 * refresh container and list as public final fields and holds the bindable ToolbarViewModel. Its
 * static inflate and bind entry points all resolve R.layout.act_the_administrator through
 * DataBindingUtil or ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setViewModel so that a
 * new model marks the binding dirty.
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

public abstract class ActTheAdministratorBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ToolbarViewModel viewModel;

  /**
   * Subclasses pass in views already located in the inflated tree. _localFieldCount is how many
   * observable slots the base class reserves for change tracking.
   */
  protected ActTheAdministratorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActTheAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTheAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActTheAdministratorBinding)DataBindingUtil.<ActTheAdministratorBinding>inflate(inflater, R.layout.act_the_administrator, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActTheAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActTheAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view tree
    // itself.
    return (ActTheAdministratorBinding)DataBindingUtil.<ActTheAdministratorBinding>inflate(inflater, R.layout.act_the_administrator, null, false, bindingComponent);
  }

  public static ActTheAdministratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActTheAdministratorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated instead of creating a new one. The cast relies on the
    // framework returning this layout's binding class for the given layout id.
    return (ActTheAdministratorBinding)bind(bindingComponent, view, R.layout.act_the_administrator);
  }
}
