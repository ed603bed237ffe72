/*
 * Wraps the frag_family_rank layout, exposing its refresh layout and list as final fields and
 * holding a bindable ToolbarViewModel. New view trees come from the inflate overloads and existing
 * ones are wrapped by bind. Each path casts the generic result to this type, which relies on the
 * registered concrete subclass being built for this layout.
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

public abstract class FamilyRankBinding2 extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ToolbarViewModel viewModel;

  /**
   * Only two views are passed; the subclass keeps the root view itself rather than handing it up.
   */
  protected FamilyRankBinding2(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass implementation only records the model; getViewModel reads back the same
   * reference.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FamilyRankBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyRankBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated tree
    // becomes its child.
    return (FamilyRankBinding2)DataBindingUtil.<FamilyRankBinding2>inflate(inflater, R.layout.frag_family_rank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FamilyRankBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyRankBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root has no layout parameters from a container.
    return (FamilyRankBinding2)DataBindingUtil.<FamilyRankBinding2>inflate(inflater, R.layout.frag_family_rank, null, false, bindingComponent);
  }

  public static FamilyRankBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FamilyRankBinding2 bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A view inflated from another layout does not yield this binding type, so the view must come
    // from frag_family_rank.
    return (FamilyRankBinding2)bind(bindingComponent, view, R.layout.frag_family_rank);
  }
}
