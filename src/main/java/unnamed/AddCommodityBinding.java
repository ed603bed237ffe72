/*
 * Abstract binding type for the act_add_commodity layout. It holds the AddCommodityModel variable
 * plus the switch and price input views. Its static inflate and bind overloads create or attach
 * the concrete binding through DataBindingUtil, and the overloads without a component delegate to
 * the ones that take one, passing the default component.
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
import android.widget.EditText;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.SwitchView;
import com.telteria.live.model.AddCommodityModel;

public abstract class AddCommodityBinding extends ViewDataBinding {

  /**
   * Protected so subclasses and the two-way listeners in this package can read the current model;
   * it is assigned through setViewModel.
   */
  @Bindable
  protected AddCommodityModel viewModel;
  @NonNull
  public final SwitchView switchView;
  @NonNull
  public final EditText goodsPriceInput;

  protected AddCommodityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SwitchView switchView, EditText goodsPriceInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.goodsPriceInput = goodsPriceInput;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AddCommodityModel viewModel);


  @Nullable
  public AddCommodityModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AddCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning a binding class for act_add_commodity that is a
    // subclass of this type.
    return (AddCommodityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_add_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static AddCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the inflated root is not attached to any view group.
    return (AddCommodityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_add_commodity, null, false, component);
  }

  public static AddCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddCommodityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from act_add_commodity instead of inflating a new one.
    return (AddCommodityBinding)bind(component, view, R.layout.act_add_commodity);
  }
}
