/*
 * Declares the typed binding for the act_lottery layout, exposing its RecyclerView and a bindable
 * ToolbarViewModel. The static inflate and bind overloads pass R.layout.act_lottery to
 * DataBindingUtil.inflate or ViewDataBinding.bind and cast the result. The no-component overloads
 * use DataBindingUtil.getDefaultComponent(), and setViewModel is left to a subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class ActLotteryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike mViewModel in the login binding, this field has no m prefix; it stays null until a
   * subclass's setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ToolbarViewModel viewModel;

  protected ActLotteryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _bindingComponent, boolean attachToParent) {
    return inflate(inflater, _bindingComponent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _bindingComponent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // The ViewGroup argument is the inflation parent; the cast relies on act_lottery being a data
    // binding layout.
    return (ActLotteryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_lottery, _bindingComponent, attachToParent, component);
  }

  @NonNull
  public static ActLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root comes back detached.
    return (ActLotteryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_lottery, null, false, component);
  }

  public static ActLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.bind, which maps it to the binding for act_lottery.
   */
  public static ActLotteryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActLotteryBinding)bind(component, view, R.layout.act_lottery);
  }
}
