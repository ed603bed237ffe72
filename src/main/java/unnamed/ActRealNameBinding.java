/*
 * Declares the typed view holder for the real-name layout: five final view references filled by
 * the subclass constructor, and a bindable RealNameMode whose setter the concrete binding
 * supplies. Every inflate overload ends in DataBindingUtil.inflate with act_real_name_lay, and
 * each bind overload wraps a view that is already inflated. Overloads without a component pass the
 * default one. The casts hold only while that layout produces a subclass of this type.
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
import com.telteria.live.model.RealNameMode;

public abstract class ActRealNameBinding extends ViewDataBinding {

  @NonNull
  public final EditText idNoEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView sendCodeView;

  @NonNull
  public final EditText realNameEdit;

  @NonNull
  public final TextView submitView;

  @Bindable
  protected RealNameMode viewModel;

  /**
   * Called by the concrete binding with views it took from its slot array. The local field count
   * tells the base class how many observable fields may be registered for change tracking.
   */
  protected ActRealNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , EditText idNoEdit
      , EditText phoneEdit
      , TextView sendCodeView
      , EditText realNameEdit
      , TextView submitView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idNoEdit = idNoEdit;
    this.phoneEdit = phoneEdit;
    this.sendCodeView = sendCodeView;
    this.realNameEdit = realNameEdit;
    this.submitView = submitView;
  }

  /**
   * Implemented by the concrete binding, which stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RealNameMode RealNameMode);

  @Nullable
  public RealNameMode getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActRealNameBinding)DataBindingUtil.inflate(inflater, R.layout.act_real_name_lay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return (ActRealNameBinding)DataBindingUtil.inflate(inflater, R.layout.act_real_name_lay, null, false, bindingComponent);
  }

  public static ActRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActRealNameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActRealNameBinding)bind(bindingComponent, view, R.layout.act_real_name_lay);
  }
}
