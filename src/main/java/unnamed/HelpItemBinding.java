/*
 * Declares the item_help row's public image view and its HelpQqItemModel slot, plus static
 * factories that inflate or wrap that layout. Each factory ends in one call keyed by the item_help
 * layout id. The subclass supplies the view and defines how the model is pushed into the row.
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
import android.widget.ImageView;

import com.telteria.live.R;
import com.telteria.live.model.HelpQqItemModel;

public abstract class HelpItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Holds the current model, which stays null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected HelpQqItemModel viewModel;

  /**
   * Only one view is public. _localFieldCount sizes the base class's table of observed fields.
   */
  protected HelpItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable HelpQqItemModel viewModel);

  @Nullable
  public HelpQqItemModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (HelpItemBinding)DataBindingUtil.<HelpItemBinding>inflate(inflater, R.layout.item_help, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller attaches the view.
    return (HelpItemBinding)DataBindingUtil.<HelpItemBinding>inflate(inflater, R.layout.item_help, null, false, bindingComponent);
  }

  public static HelpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HelpItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from item_help.
    return (HelpItemBinding)bind(bindingComponent, view, R.layout.item_help);
  }
}
