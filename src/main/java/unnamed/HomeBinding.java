/*
 * Exposes the frag_home layout's MyTabView and ViewPager as final fields, plus a bindable
 * HomeModel slot set through the subclass. The inflate overloads create a tree from that layout
 * via DataBindingUtil, and bind wraps an existing tree. In both cases the concrete constructor has
 * filled the view fields before the instance is returned.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.R;
import com.telteria.live.customView.MyTabView;
import com.telteria.live.model.HomeModel;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final MyTabView tabView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected HomeModel viewModel;

  /**
   * The tab view comes before the pager here, while the subclass takes them from slots 2 and 1
   * respectively.
   */
  protected HomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MyTabView tabView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model without marking anything dirty; getViewModel returns that stored
   * reference.
   */
  public abstract void setViewModel(@Nullable HomeModel viewModel);

  @Nullable
  public HomeModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults to the globally registered component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the generic result; attachToRoot decides whether the tree is added to root
    // or root only supplies layout parameters.
    return (HomeBinding)DataBindingUtil.<HomeBinding>inflate(inflater, R.layout.frag_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and false, giving a detached tree.
    return (HomeBinding)DataBindingUtil.<HomeBinding>inflate(inflater, R.layout.frag_home, null, false, bindingComponent);
  }

  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Requires a view inflated from frag_home.
    return (HomeBinding)bind(bindingComponent, view, R.layout.frag_home);
  }
}
