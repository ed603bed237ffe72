/*
 * Declares the data-binding surface for the home_recommed_item layout. It holds a bindable
 * RecommendRoomItemViewModel and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each factory passes the layout id to DataBindingUtil or
 * ViewDataBinding.bind and casts the result to this type, which leaves the concrete subclass to
 * perform the view updates.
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
import com.telteria.live.model.RecommendRoomItemViewModel;

public abstract class HomeRecommedItemBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setViewModel stores a model, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected RecommendRoomItemViewModel viewModel;

  protected HomeRecommedItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the model and trigger a rebind of the item's views.
   */
  public abstract void setViewModel(@Nullable RecommendRoomItemViewModel viewModel);

  @Nullable
  public RecommendRoomItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeRecommedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRecommedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on home_recommed_item being bound to this type; attachToRoot decides whether
    // the view is added to root.
    return (HomeRecommedItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_recommed_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeRecommedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRecommedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, which leaves the caller to attach the returned root view.
    return (HomeRecommedItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_recommed_item, null, false, bindingComponent);
  }

  public static HomeRecommedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeRecommedItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view that was already inflated from home_recommed_item, without
    // inflating a new one.
    return (HomeRecommedItemBinding)bind(bindingComponent, view, R.layout.home_recommed_item);
  }
}
