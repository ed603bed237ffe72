/*
 * Gives typed access to the frag_family layout's refresh layout, text view, list and scroll view,
 * along with a bindable ToolbarViewModel slot. The static inflate overloads create a new tree for
 * that layout, and bind attaches to an existing one. Whichever entry point is used, the concrete
 * subclass's constructor fills the final view fields, so they are set before any caller sees the
 * instance.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class FamilyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Protected so that the subclass's setViewModel can write it; getViewModel returns it unchanged,
   * including null.
   */
  @Bindable
  protected ToolbarViewModel viewModel;

  /**
   * The subclass supplies the views in this order. Its slot numbers differ from this order, so
   * reordering these parameters would route views to the wrong fields or fail the casts.
   */
  protected FamilyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, TextView textView,
      RecyclerView recyclerView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  /**
   * The concrete subclass implements it by storing the model without touching the views.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root still provides layout parameters but the tree is not added
    // to it.
    return (FamilyBinding)DataBindingUtil.<FamilyBinding>inflate(inflater, R.layout.frag_family, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds a detached tree with no parent, which suits callers that attach the root view
    // themselves.
    return (FamilyBinding)DataBindingUtil.<FamilyBinding>inflate(inflater, R.layout.frag_family, null, false, bindingComponent);
  }

  public static FamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FamilyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from frag_family; the result is cast because the base bind is typed to
    // ViewDataBinding.
    return (FamilyBinding)bind(bindingComponent, view, R.layout.frag_family);
  }
}
