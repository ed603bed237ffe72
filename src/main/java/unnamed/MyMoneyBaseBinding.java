/*
 * Declares the abstract view binding for the act_my_money_new layout. It holds final references to
 * that layout's title, label, value, row and container views and keeps the bound MoneyModel in a
 * bindable field. Each inflate or bind overload that is given no DataBindingComponent fills in the
 * default component. Every path ends in a DataBindingUtil or ViewDataBinding call keyed on this
 * one layout id. A concrete subclass supplies setViewModel and decides how the model reaches the
 * views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.MoneyModel;

/**
 * Views are public final fields, so callers reach them without findViewById; each is set once in
 * the constructor and never reassigned.
 */
public abstract class MyMoneyBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView beansTitleView;

  @NonNull
  public final TextView giftTitleView;

  @NonNull
  public final TextView inviteTitleView;

  @NonNull
  public final TextView consumeBeansTitleView;

  @NonNull
  public final RelativeLayout familyRow;

  @NonNull
  public final RelativeLayout consumeRow;

  @NonNull
  public final RelativeLayout liveRow;

  @NonNull
  public final TextView familyTitleView;

  @NonNull
  public final TextView consumeStarTitleView;

  @NonNull
  public final TextView beansLabelView;

  @NonNull
  public final TextView giftLabelView;

  @NonNull
  public final TextView consumeBeansLabelView;

  @NonNull
  public final LinearLayout familyContainer;

  @NonNull
  public final LinearLayout liveContainer;

  @NonNull
  public final LinearLayout inviteContainer;

  @NonNull
  public final LinearLayout consumeContainer;

  @NonNull
  public final TextView beansValueView;

  @NonNull
  public final TextView giftValueView;

  @Bindable
  protected MoneyModel mViewModel;

  /**
   * Views arrive in a fixed positional order, so a subclass must pass them in exactly this order;
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected MyMoneyBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView beansTitleView, TextView giftTitleView, TextView inviteTitleView,
      TextView consumeBeansTitleView, RelativeLayout familyRow, RelativeLayout consumeRow,
      RelativeLayout liveRow, TextView familyTitleView, TextView consumeStarTitleView,
      TextView beansLabelView, TextView giftLabelView, TextView consumeBeansLabelView,
      LinearLayout familyContainer, LinearLayout liveContainer, LinearLayout inviteContainer,
      LinearLayout consumeContainer, TextView beansValueView, TextView giftValueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beansTitleView = beansTitleView;
    this.giftTitleView = giftTitleView;
    this.inviteTitleView = inviteTitleView;
    this.consumeBeansTitleView = consumeBeansTitleView;
    this.familyRow = familyRow;
    this.consumeRow = consumeRow;
    this.liveRow = liveRow;
    this.familyTitleView = familyTitleView;
    this.consumeStarTitleView = consumeStarTitleView;
    this.beansLabelView = beansLabelView;
    this.giftLabelView = giftLabelView;
    this.consumeBeansLabelView = consumeBeansLabelView;
    this.familyContainer = familyContainer;
    this.liveContainer = liveContainer;
    this.inviteContainer = inviteContainer;
    this.consumeContainer = consumeContainer;
    this.beansValueView = beansValueView;
    this.giftValueView = giftValueView;
  }

  /**
   * Abstract so the concrete binding can flag itself dirty and schedule its own rebind when the
   * model is replaced.
   */
  public abstract void setViewModel(@Nullable MoneyModel viewModel);

  @Nullable
  public MoneyModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyMoneyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyMoneyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates act_my_money_new with root as the parent; the default-component overload above
    // funnels into this one.
    return DataBindingUtil.<MyMoneyBaseBinding>inflate(inflater, R.layout.act_my_money_new, root, attachToRoot, component);
  }

  @NonNull
  public static MyMoneyBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyMoneyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root view gets no layout params
    // from a parent and is not attached anywhere.
    return DataBindingUtil.<MyMoneyBaseBinding>inflate(inflater, R.layout.act_my_money_new, null, false, component);
  }

  public static MyMoneyBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyMoneyBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already-inflated view; the cast holds only if the view came from act_my_money_new,
    // the layout id passed through here.
    return (MyMoneyBaseBinding)bind(component, view, R.layout.act_my_money_new);
  }
}
