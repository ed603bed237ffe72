/*
 * Typed binding for the my_commodity_item layout, exposing no view fields of its own and a
 * bindable CommodityItemViewModel slot. Static inflate and bind overloads fall back to
 * DataBindingUtil's default DataBindingComponent when none is given. They all funnel into
 * DataBindingUtil.inflate or ViewDataBinding.bind with the layout id. Subclasses implement
 * setViewModel, and getViewModel reads the shared protected field.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.R;

public abstract class MyCommodityItemBinding extends android.databinding.ViewDataBinding {

  @Bindable
  protected com.telteria.live.model.CommodityItemViewModel mViewModel;

  /**
   * No views are passed up, so subclasses keep their own view references; _localFieldCount sizes
   * the observed-field table.
   */
  protected MyCommodityItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.telteria.live.model.CommodityItemViewModel viewModel);

  @Nullable
  public com.telteria.live.model.CommodityItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MyCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Overload that every inflate path taking a parent reaches; attachToRoot true adds the
    // inflated root to that parent.
    return android.databinding.DataBindingUtil.<MyCommodityItemBinding>inflate(inflater, R.layout.my_commodity_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MyCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MyCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, leaving attachment to the caller.
    return android.databinding.DataBindingUtil.<MyCommodityItemBinding>inflate(inflater, R.layout.my_commodity_item, null, false, bindingComponent);
  }
  public static MyCommodityItemBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static MyCommodityItemBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast narrows the general binding the base method returns for this layout id.
    return (MyCommodityItemBinding)bind(bindingComponent, view, R.layout.my_commodity_item);
  }
}
