/*
 * Declares the data-binding surface for the home_constantly_item layout. It holds a bindable
 * RoomItemViewModel and offers static factories that either inflate the layout or wrap a view that
 * was already inflated from it. Every factory passes that layout id to DataBindingUtil or
 * ViewDataBinding.bind and casts the result. The concrete subclass does the view updates.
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
import com.telteria.live.model.RoomItemViewModel;

public abstract class HomeConstantlyItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a model is set.
   */
  @Bindable
  protected RoomItemViewModel viewModel;

  protected HomeConstantlyItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and mark it dirty, so the next binding pass re-reads each
   * field of the model.
   */
  public abstract void setViewModel(@Nullable RoomItemViewModel viewModel);

  @Nullable
  public RoomItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeConstantlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeConstantlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root, and when it is false root only
    // shapes the layout parameters.
    return (HomeConstantlyItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_constantly_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeConstantlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeConstantlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view itself, for
    // example in a list adapter.
    return (HomeConstantlyItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_constantly_item, null, false, bindingComponent);
  }

  public static HomeConstantlyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeConstantlyItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from home_constantly_item rather than inflating a new one.
    return (HomeConstantlyItemBinding)bind(bindingComponent, view, R.layout.home_constantly_item);
  }
}
