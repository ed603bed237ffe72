/*
 * Connects the act_live_privacy layout to a LivePrivacyModel, without exposing any of its views as
 * fields. The inflate overloads create the tree through DataBindingUtil, and bind wraps an
 * existing one. Overloads without a component use DataBindingUtil's default. A subclass implements
 * setViewModel to store the model, and getViewModel returns it.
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
import com.telteria.live.model.LivePrivacyModel;

public abstract class LivePrivacyBinding extends ViewDataBinding {
  @Bindable
  protected LivePrivacyModel mViewModel;

  /**
   * Only the component, root and observed-field count are passed on, since no views are held here.
   */
  protected LivePrivacyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide how the model reaches the layout's views.
   */
  public abstract void setViewModel(@Nullable LivePrivacyModel viewModel);

  @Nullable
  public LivePrivacyModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LivePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // tree.
    return DataBindingUtil.<LivePrivacyBinding>inflate(inflater, R.layout.act_live_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static LivePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates a detached tree with no parent layout params.
    return DataBindingUtil.<LivePrivacyBinding>inflate(inflater, R.layout.act_live_privacy, null, false, component);
  }

  public static LivePrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LivePrivacyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view's tree came from act_live_privacy, the layout id passed here.
    return (LivePrivacyBinding)bind(component, view, R.layout.act_live_privacy);
  }
}
