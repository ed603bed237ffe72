/*
 * Abstract binding type for the act_add_family_tag layout. It holds a ToolbarViewModel variable
 * plus the title text, tag flow layout and tag input views. The static inflate overloads build a
 * view tree and its binding through DataBindingUtil, and the bind overloads attach to an existing
 * view. The versions without a component use the default one.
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
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.view.flow.TagFlowLayout;

public abstract class AddFamilyTagBinding extends ViewDataBinding {

  /**
   * Readable by subclasses; a new value arrives through the abstract setViewModel.
   */
  @Bindable
  protected ToolbarViewModel viewModel;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TagFlowLayout tagFlowLayout;
  @NonNull
  public final EditText tagInput;

  protected AddFamilyTagBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TagFlowLayout tagFlowLayout, EditText tagInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.tagFlowLayout = tagFlowLayout;
    this.tagInput = tagInput;
  }

  /**
   * Left to a concrete subclass, which decides how a new model is applied to the views.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);


  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AddFamilyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddFamilyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class registered for
    // act_add_family_tag.
    return (AddFamilyTagBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_add_family_tag, root, attachToRoot, component);
  }

  @NonNull
  public static AddFamilyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddFamilyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root stays detached from any view group.
    return (AddFamilyTagBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_add_family_tag, null, false, component);
  }

  public static AddFamilyTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddFamilyTagBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view previously inflated from act_add_family_tag rather than inflating a new one.
    return (AddFamilyTagBinding)bind(component, view, R.layout.act_add_family_tag);
  }
}
