/*
 * Declares the item_member_benefits row's views and its PrivilegeItemViewModel slot, plus static
 * factories that inflate or wrap that layout. The factories converge on one call per path, keyed
 * by the item_member_benefits layout id. The subclass supplies the three views and defines how the
 * model's privilege field reaches the image and name.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.PrivilegeItemViewModel;

public abstract class MemberBenefitsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView priImage;

  @NonNull
  public final TextView priNameText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the current model; it is null until setViewModel stores one.
   */
  @Bindable
  protected PrivilegeItemViewModel viewModel;

  /**
   * The views arrive already located. _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected MemberBenefitsItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView priImage, TextView priNameText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priImage = priImage;
    this.priNameText = priNameText;
    this.rootLayout = rootLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable PrivilegeItemViewModel viewModel);

  @Nullable
  public PrivilegeItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MemberBenefitsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberBenefitsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters.
    return (MemberBenefitsItemBinding)DataBindingUtil.<MemberBenefitsItemBinding>inflate(inflater, R.layout.item_member_benefits, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MemberBenefitsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberBenefitsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller adds the returned view to a container.
    return (MemberBenefitsItemBinding)DataBindingUtil.<MemberBenefitsItemBinding>inflate(inflater, R.layout.item_member_benefits, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view rather than inflating a new one.
   */
  public static MemberBenefitsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberBenefitsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from item_member_benefits.
    return (MemberBenefitsItemBinding)bind(bindingComponent, view, R.layout.item_member_benefits);
  }
}
