/*
 * Abstract data-binding class for the act_user_infrom layout. It exposes five RelativeLayout
 * entries as public final fields and holds the bindable ToolbarViewModel. Every static inflate and
 * bind overload resolves R.layout.act_user_infrom, and overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * constructor and implements setViewModel.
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
import android.widget.RelativeLayout;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class ActUserInfromBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chartRoomLayout;

  @NonNull
  public final RelativeLayout imLayout;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final RelativeLayout songRoomLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @Bindable
  protected ToolbarViewModel viewModel;

  /**
   * The five layouts arrive already located in the inflated tree, in the parameter order shown.
   * The subclass is responsible for passing each one to the matching parameter.
   */
  protected ActUserInfromBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout chartRoomLayout, RelativeLayout imLayout,
      RelativeLayout liveLayout, RelativeLayout songRoomLayout, RelativeLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartRoomLayout = chartRoomLayout;
    this.imLayout = imLayout;
    this.liveLayout = liveLayout;
    this.songRoomLayout = songRoomLayout;
    this.videoLayout = videoLayout;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActUserInfromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActUserInfromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActUserInfromBinding)DataBindingUtil.<ActUserInfromBinding>inflate(inflater, R.layout.act_user_infrom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActUserInfromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActUserInfromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The result has no parent and is not attached, so the caller must place getRoot() into a view
    // tree.
    return (ActUserInfromBinding)DataBindingUtil.<ActUserInfromBinding>inflate(inflater, R.layout.act_user_infrom, null, false, bindingComponent);
  }

  public static ActUserInfromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActUserInfromBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing act_user_infrom view instead of inflating a new one. The cast assumes the
    // framework returns this layout's binding class.
    return (ActUserInfromBinding)bind(bindingComponent, view, R.layout.act_user_infrom);
  }
}
