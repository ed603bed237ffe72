/*
 * Exposes the frag_home_chitchat layout's list and refresh layout as final fields, with a bindable
 * ChatFragModel slot that a concrete subclass stores. The inflate overloads create a new tree for
 * the layout through DataBindingUtil, and bind wraps a view already inflated from it. Each entry
 * point casts the generic result to this type.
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
import com.telteria.live.model.ChatFragModel;

public abstract class HomeChitchatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ChatFragModel viewModel;

  /**
   * The list comes before the refresh layout in this parameter order, so a subclass must pass its
   * binding slots in the same sequence.
   */
  protected HomeChitchatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract; getViewModel returns whatever the subclass's implementation stored, or null if
   * nothing was set.
   */
  public abstract void setViewModel(@Nullable ChatFragModel viewModel);

  @Nullable
  public ChatFragModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeChitchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeChitchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the tree is added to root; when false, root only supplies layout
    // parameters.
    return (HomeChitchatBinding)DataBindingUtil.<HomeChitchatBinding>inflate(inflater, R.layout.frag_home_chitchat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeChitchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeChitchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates a detached tree with no parent, leaving attachment to the caller.
    return (HomeChitchatBinding)DataBindingUtil.<HomeChitchatBinding>inflate(inflater, R.layout.frag_home_chitchat, null, false, bindingComponent);
  }

  public static HomeChitchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeChitchatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from frag_home_chitchat; the base bind returns a
    // ViewDataBinding that is narrowed here.
    return (HomeChitchatBinding)bind(bindingComponent, view, R.layout.frag_home_chitchat);
  }
}
