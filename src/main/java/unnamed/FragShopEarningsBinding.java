/*
 * Declares the data-binding surface for the frag_shop_earnings layout: a held FundView reference,
 * a bindable EarningsShopFragModel, and static factories that either inflate the layout or attach
 * to a view already inflated from it. Every factory routes through DataBindingUtil or
 * ViewDataBinding.bind with that layout id, and casts the result to this type. The concrete
 * subclass supplies setViewModel and the actual view updates.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.R;
import com.telteria.live.model.EarningsShopFragModel;
import com.telteria.live.view.FundView;

public abstract class FragShopEarningsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's view lookup and never reassigned, so callers
   * can reach the fund view without findViewById.
   */
  @NonNull
  public final FundView fundview;

  /**
   * Written only through setViewModel in the subclass and read back by getViewModel; it stays null
   * until a model is supplied.
   */
  @Bindable
  protected EarningsShopFragModel viewModel;

  protected FragShopEarningsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FundView fundview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundview = fundview;
  }

  /**
   * Implementations must store the model and schedule a rebind, so that the layout's expressions
   * are evaluated again.
   */
  public abstract void setViewModel(@Nullable EarningsShopFragModel viewModel);

  @Nullable
  public EarningsShopFragModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragShopEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragShopEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (FragShopEarningsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_shop_earnings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragShopEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragShopEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return (FragShopEarningsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_shop_earnings, null, false, bindingComponent);
  }

  public static FragShopEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragShopEarningsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Takes a view that was already inflated from frag_shop_earnings and returns the binding for
    // it instead of inflating again.
    return (FragShopEarningsBinding)bind(bindingComponent, view, R.layout.frag_shop_earnings);
  }
}
