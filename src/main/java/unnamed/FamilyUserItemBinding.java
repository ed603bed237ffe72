/*
 * Declares the views and the model slot for the item_family_user row, plus static factories that
 * inflate or wrap that layout and return a binding. Every factory ends in a DataBindingUtil or
 * base-class call that uses the same layout resource id. The concrete subclass finds the views,
 * hands them to the constructor, and defines how setViewModel pushes model data into them. Callers
 * inflate or bind first and then set the model. The view fields never change for the life of the
 * binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.FamilyMemberItemModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FamilyUserItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView mountsImage;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView memberTipText;

  @NonNull
  public final TextView statusText;

  /**
   * Holds the current FamilyMemberItemModel. The subclass's setViewModel writes it and
   * getViewModel reads it back; it stays null until a model is set.
   */
  @Bindable
  protected FamilyMemberItemModel viewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to the base class,
   * where it sizes the table of observed fields.
   */
  protected FamilyUserItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView headImage, RelativeLayout profileLayout,
      RelativeLayout badgeLayout, TextView levelText, ImageView mountsImage, TextView userNameText,
      TextView memberTipText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.profileLayout = profileLayout;
    this.badgeLayout = badgeLayout;
    this.levelText = levelText;
    this.mountsImage = mountsImage;
    this.userNameText = userNameText;
    this.memberTipText = memberTipText;
    this.statusText = statusText;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. A null model is
   * accepted, and the next pass then binds null values.
   */
  public abstract void setViewModel(@Nullable FamilyMemberItemModel viewModel);

  @Nullable
  public FamilyMemberItemModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. When attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FamilyUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FamilyUserItemBinding)DataBindingUtil.<FamilyUserItemBinding>inflate(inflater, R.layout.item_family_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FamilyUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (FamilyUserItemBinding)DataBindingUtil.<FamilyUserItemBinding>inflate(inflater, R.layout.item_family_user, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FamilyUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FamilyUserItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view came from item_family_user, because the lookup is keyed by
    // that layout id.
    return (FamilyUserItemBinding)bind(bindingComponent, view, R.layout.item_family_user);
  }
}
