/*
 * Declares the typed binding for the act_login layout: it holds the views that have ids, keeps the
 * LoginModel in a bindable field, and offers static inflate and bind entry points that all end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.act_login. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones that take one. A subclass
 * supplies setViewModel, which has to store the model and schedule a rebind.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.LoginModel;

public abstract class ActLoginBinding extends ViewDataBinding {
  /**
   * Written only by setViewModel in a subclass; getViewModel returns it as is, so it is null until
   * a model has been set.
   */
  @Bindable
  protected LoginModel mViewModel;

  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final LinearLayout btmLayout;

  @NonNull
  public final TextView loginTransForTv;

  @NonNull
  public final EditText loginInputCodeEt;

  @NonNull
  public final TextView connectLoginTv;

  @NonNull
  public final RelativeLayout forgetLayout;

  @NonNull
  public final Button getCodeBtn;

  @NonNull
  public final TextView registerTv;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is how many observable
   * slots the subclass may register.
   */
  protected ActLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout centerLayout, TextView agreementTv, LinearLayout btmLayout,
      TextView loginTransForTv, EditText loginInputCodeEt, TextView connectLoginTv,
      RelativeLayout forgetLayout, Button getCodeBtn, TextView registerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLayout = centerLayout;
    this.agreementTv = agreementTv;
    this.btmLayout = btmLayout;
    this.loginTransForTv = loginTransForTv;
    this.loginInputCodeEt = loginInputCodeEt;
    this.connectLoginTv = connectLoginTv;
    this.forgetLayout = forgetLayout;
    this.getCodeBtn = getCodeBtn;
    this.registerTv = registerTv;
  }

  public abstract void setViewModel(@Nullable LoginModel viewModel);

  @Nullable
  public LoginModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _bindingComponent, boolean attachToParent) {
    // Delegates with the default component, so a component set through
    // DataBindingUtil.setDefaultComponent applies here too; the ViewGroup argument is the
    // inflation parent despite its name.
    return inflate(inflater, _bindingComponent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _bindingComponent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return (ActLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_login, _bindingComponent, attachToParent, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the returned root is detached and the caller has to add it to a
    // hierarchy.
    return (ActLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_login, null, false, component);
  }

  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id lets ViewDataBinding pick the binding for act_login; the cast relies on that
    // mapping.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
