/*
 * Typed binding for the nearby_item layout that exposes a CheckBox and a CustomRoundAngleImageView
 * and holds a bindable NearbyVideoItemViewModel. Subclasses receive those two views through the
 * constructor and must implement setViewModel; getViewModel returns whatever they stored in
 * mViewModel. Each factory overload without a DataBindingComponent uses DataBindingUtil's default,
 * then inflates or binds with R.layout.nearby_item.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.telteria.live.R;
import com.telteria.live.view.CustomRoundAngleImageView;

public abstract class NearbyItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemCheckBox;
  @NonNull
  public final CustomRoundAngleImageView itemImage;
  @Bindable
  protected com.telteria.live.model.NearbyVideoItemViewModel mViewModel;

  /**
   * Both views are assigned once here and are final, so callers may keep them for the binding's
   * lifetime.
   */
  protected NearbyItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount
      , CheckBox itemCheckBox
      , CustomRoundAngleImageView itemImage
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckBox = itemCheckBox;
    this.itemImage = itemImage;
  }

  /**
   * Implementations decide how a new model is stored and whether a rebind is scheduled.
   */
  public abstract void setViewModel(
      @Nullable com.telteria.live.model.NearbyVideoItemViewModel viewModel);

  @Nullable
  public com.telteria.live.model.NearbyVideoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Central overload with a parent: attachToRoot true adds the inflated root to root.
    return android.databinding.DataBindingUtil.<NearbyItemBinding>inflate(inflater, R.layout.nearby_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so parent layout params are not applied and the caller
    // attaches the view.
    return android.databinding.DataBindingUtil.<NearbyItemBinding>inflate(inflater, R.layout.nearby_item, null, false, bindingComponent);
  }
  public static NearbyItemBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static NearbyItemBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The base bind yields the general type for the layout id, so the result is cast to this
    // class.
    return (NearbyItemBinding)bind(bindingComponent, view, R.layout.nearby_item);
  }
}
