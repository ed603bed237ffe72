/*
 * Abstract binding for the act_ktv_setting layout: it exposes the layout's settings views as final
 * fields and holds one bindable ToolbarViewModel. Every static inflate and bind factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id and casts the result to this
 * type. The subclass KtvSettingBindingImpl finds the views by slot index, passes them to the
 * constructor, and implements setViewModel by storing into mToolbarViewModel, which getViewModel
 * returns.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.baseutilslib.utils.SwitchView;
import com.telteria.live.model.ToolbarViewModel;

public abstract class KtvSettingBinding extends ViewDataBinding {
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @NonNull
  public final RelativeLayout bannedLayout;

  @NonNull
  public final RelativeLayout managementLayout;

  @NonNull
  public final TextView microphoneTimeText;

  @NonNull
  public final RelativeLayout microphoneTimeLayout;

  @NonNull
  public final EditText roomNameEdit;

  @NonNull
  public final EditText roomNoticeEdit;

  @NonNull
  public final TextView openTypeText;

  @NonNull
  public final RelativeLayout openTypeLayout;

  @NonNull
  public final TextView orderTypeText;

  @NonNull
  public final RelativeLayout orderTypeLayout;

  @NonNull
  public final TextView priceTypeText;

  @NonNull
  public final RelativeLayout priceTypeLayout;

  @NonNull
  public final TextView talkTypeText;

  @NonNull
  public final RelativeLayout talkTypeLayout;

  @NonNull
  public final ImageView backgroundPicImage;

  @NonNull
  public final ImageView backgroundPicCloseImage;

  @NonNull
  public final RelativeLayout blackListLayout;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ImageView picCloseImage;

  @NonNull
  public final SwitchView praiseSwitch;

  @NonNull
  public final RelativeLayout praiseStatusLayout;

  /**
   * Parameter order is a contract with KtvSettingBindingImpl, which passes views by position;
   * reordering parameters of the same type would still compile but would wire views to the wrong
   * fields.
   */
  protected KtvSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannedLayout, RelativeLayout managementLayout,
      TextView microphoneTimeText, RelativeLayout microphoneTimeLayout, EditText roomNameEdit,
      EditText roomNoticeEdit, TextView openTypeText, RelativeLayout openTypeLayout,
      TextView orderTypeText, RelativeLayout orderTypeLayout, TextView priceTypeText,
      RelativeLayout priceTypeLayout, TextView talkTypeText, RelativeLayout talkTypeLayout,
      ImageView backgroundPicImage, ImageView backgroundPicCloseImage,
      RelativeLayout blackListLayout, ImageView picImage, ImageView picCloseImage,
      SwitchView praiseSwitch, RelativeLayout praiseStatusLayout) {
    // _localFieldCount sizes the base class's tracking of observable local fields;
    // KtvSettingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannedLayout = bannedLayout;
    this.managementLayout = managementLayout;
    this.microphoneTimeText = microphoneTimeText;
    this.microphoneTimeLayout = microphoneTimeLayout;
    this.roomNameEdit = roomNameEdit;
    this.roomNoticeEdit = roomNoticeEdit;
    this.openTypeText = openTypeText;
    this.openTypeLayout = openTypeLayout;
    this.orderTypeText = orderTypeText;
    this.orderTypeLayout = orderTypeLayout;
    this.priceTypeText = priceTypeText;
    this.priceTypeLayout = priceTypeLayout;
    this.talkTypeText = talkTypeText;
    this.talkTypeLayout = talkTypeLayout;
    this.backgroundPicImage = backgroundPicImage;
    this.backgroundPicCloseImage = backgroundPicCloseImage;
    this.blackListLayout = blackListLayout;
    this.picImage = picImage;
    this.picCloseImage = picCloseImage;
    this.praiseSwitch = praiseSwitch;
    this.praiseStatusLayout = praiseStatusLayout;
  }

  /**
   * The shown implementation stores the model, marks it dirty and schedules a rebind; null is
   * accepted and is handed on to the toolbar binding on the next pass.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mToolbarViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot has LayoutInflater's meaning and adds the
   * inflated root to root when true.
   */
  @NonNull
  public static KtvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates act_ktv_setting and casts; the cast holds only if the binding registered for that
   * layout extends this class.
   */
  @NonNull
  public static KtvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (KtvSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telteria.live.R.layout.act_ktv_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * For inflation without a parent, with the default component.
   */
  @NonNull
  public static KtvSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns the root unattached, and its XML layout params
   * are not resolved against any parent.
   */
  @NonNull
  public static KtvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (KtvSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telteria.live.R.layout.act_ktv_setting, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from act_ktv_setting, using the default component.
   */
  public static KtvSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KtvSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind looks up or creates the binding for the view under the given layout id;
    // the cast assumes the view came from act_ktv_setting.
    return (KtvSettingBinding)bind(bindingComponent, view, com.telteria.live.R.layout.act_ktv_setting);
  }
}
