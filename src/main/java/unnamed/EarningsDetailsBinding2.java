/*
 * Exposes the views of the frag_earnings_datails layout as typed fields, plus a bindable
 * BaseViewModel slot whose storage is left to a concrete subclass. Callers get an instance from
 * the inflate overloads, which build a new view tree through DataBindingUtil.inflate, or from
 * bind, which wraps a tree already inflated from the same layout.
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
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.base.BaseViewModel;

public abstract class EarningsDetailsBinding2 extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected BaseViewModel viewModel;

  /**
   * The subclass passes the views already cast from its binding slots, in this parameter order:
   * refresh layout, list, then the LinearLayout.
   */
  protected EarningsDetailsBinding2(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
  }

  /**
   * Abstract, so the subclass decides what storing the model involves; getViewModel only reads
   * back whatever that implementation wrote into viewModel.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EarningsDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EarningsDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the generic result. With attachToRoot true the new tree is added to root;
    // otherwise root only supplies layout parameters.
    return (EarningsDetailsBinding2)DataBindingUtil.<EarningsDetailsBinding2>inflate(inflater, R.layout.frag_earnings_datails, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EarningsDetailsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EarningsDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, so the tree is created detached and without parent layout
    // parameters.
    return (EarningsDetailsBinding2)DataBindingUtil.<EarningsDetailsBinding2>inflate(inflater, R.layout.frag_earnings_datails, null, false, bindingComponent);
  }

  public static EarningsDetailsBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EarningsDetailsBinding2 bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from frag_earnings_datails; the base-class bind builds or
    // looks up the binding for it.
    return (EarningsDetailsBinding2)bind(bindingComponent, view, R.layout.frag_earnings_datails);
  }
}
