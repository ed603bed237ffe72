/*
 * Declares the typed view holder for the act_send layout: a refresh layout, a recycler view and a
 * scroll view, plus a bindable ToolbarViewModel whose setter the concrete binding provides. Each
 * inflate overload ends in DataBindingUtil.inflate with act_send, filling in the default binding
 * component when none is given. bind wraps an already inflated view of that layout.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class ActSendBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected ToolbarViewModel viewModel;

  /**
   * The subclass passes the three views it mapped and how many observable fields it tracks. The
   * references are final and never reassigned.
   */
  protected ActSendBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , SmartRefreshLayout refreshLayout
      , RecyclerView recyclerView
      , ScrollView scrollView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel ToolbarViewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching happens only when root is non-null and attachToRoot is true, as LayoutInflater
    // requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActSendBinding)DataBindingUtil.inflate(inflater, R.layout.act_send, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActSendBinding)DataBindingUtil.inflate(inflater, R.layout.act_send, null, false, bindingComponent);
  }

  public static ActSendBinding bind(@NonNull View view) {
    // Falls back to the default component; to use a custom one, call the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActSendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActSendBinding)bind(bindingComponent, view, R.layout.act_send);
  }
}
