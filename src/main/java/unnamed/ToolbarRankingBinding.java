/*
 * Binds a ToolbarViewModel to the ranking layout, whose root LinearLayout includes layout_toolbar,
 * and its only binding forwards the model to that included toolbar binding. A new model sets dirty
 * bit 1 and invalidateAll sets bit 2; either makes executeBindings push the model. The toolbar
 * binding is invalidated, queried, given the lifecycle owner and executed alongside this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public class ToolbarRankingBinding extends RankingLiveActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root that hosts the include, 1 the toolbar's binding, and 2 and 3 the
    // refresh layout and recycler view found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.twinklingRefreshLayout, 2);
    sViewsWithIds.put(R.id.rankingRl, 3);
  }

  private long mDirtyFlags = -1L;
  @Nullable
  private final LayoutToolbarBinding toolbarBinding;
  @NonNull
  private final LinearLayout rootLinearLayout;

  public ToolbarRankingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolbarRankingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base type takes the recycler view before the refresh layout, the reverse of their slot
    // order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
    );
    this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
    // Makes rebind requests from the included toolbar go through this binding.
    setContainedBinding(this.toolbarBinding);
    this.rootLinearLayout = (LinearLayout) bindings[0];
    this.rootLinearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work also counts, so callers of hasPendingBindings see both.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((ToolbarViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel viewModel = this.viewModel;
    // 3 covers both a new model (1) and a full invalidation (2); the toolbar gets the model even
    // when it is null.
    if ((dirtyFlags & 3) != 0) {
      this.toolbarBinding.setToolbarViewModel(viewModel);
    }
    executeBindingsOn(toolbarBinding);
  }
}
