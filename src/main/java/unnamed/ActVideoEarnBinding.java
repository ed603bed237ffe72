/*
 * Abstract data-binding class for the act_video_earn layout. It exposes its list and refresh
 * container as public final fields and holds the bindable VideoEarnModel. The static inflate and
 * bind overloads all resolve R.layout.act_video_earn, and those without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes in the located views and
 * implements setViewModel to mark the binding for rebinding.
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
import com.telteria.live.model.VideoEarnModel;

public abstract class ActVideoEarnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected VideoEarnModel viewModel;

  /**
   * The constructor receives the list before the refresh layout. That is the reverse of
   * ActTheAdministratorBinding's parameter order, so the subclass must pass them in this order.
   */
  protected ActVideoEarnBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable VideoEarnModel viewModel);

  @Nullable
  public VideoEarnModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActVideoEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVideoEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActVideoEarnBinding)DataBindingUtil.<ActVideoEarnBinding>inflate(inflater, R.layout.act_video_earn, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActVideoEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVideoEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attachment, so the caller must add getRoot() to a view tree.
    return (ActVideoEarnBinding)DataBindingUtil.<ActVideoEarnBinding>inflate(inflater, R.layout.act_video_earn, null, false, bindingComponent);
  }

  public static ActVideoEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActVideoEarnBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated act_video_earn view instead of creating one. The cast relies on
    // the framework returning this layout's binding class.
    return (ActVideoEarnBinding)bind(bindingComponent, view, R.layout.act_video_earn);
  }
}
