/*
 * Declares the abstract binding for the act_my_works layout. It holds the list, empty-hint text,
 * refresh layout and select-all checkbox as final fields, plus a bindable ToolbarViewModel. The
 * static inflate and bind overloads fill in the default DataBindingComponent when none is given,
 * and every overload resolves against that one layout id.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class MyWorksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView worksRecyclerView;

  @NonNull
  public final TextView emptyHintView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * Set through the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Views arrive positionally in this order; _localFieldCount sizes the observable slots the
   * subclass registers.
   */
  protected MyWorksBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView worksRecyclerView, TextView emptyHintView, SmartRefreshLayout refreshLayout,
      CheckBox selectAllCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.worksRecyclerView = worksRecyclerView;
    this.emptyHintView = emptyHintView;
    this.refreshLayout = refreshLayout;
    this.selectAllCheckBox = selectAllCheckBox;
  }

  /**
   * Abstract because the concrete binding must flag and schedule its own rebind.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MyWorksBinding>inflate(inflater, R.layout.act_my_works, root, attachToRoot, component);
  }

  @NonNull
  public static MyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // itself.
    return DataBindingUtil.<MyWorksBinding>inflate(inflater, R.layout.act_my_works, null, false, component);
  }

  public static MyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyWorksBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only if the view was inflated from act_my_works.
    return (MyWorksBinding)bind(component, view, R.layout.act_my_works);
  }
}
