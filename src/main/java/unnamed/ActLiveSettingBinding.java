/*
 * Declares the typed data binding for the act_live_setting layout: four SwitchView fields, the
 * root LinearLayout and a bindable LiveSettingModel. The static inflate and bind overloads fill in
 * the default DataBindingComponent when none is given. They hand off to DataBindingUtil, which
 * creates the generated implementation that fills these fields and implements setViewModel.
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

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.SwitchView;
import com.telteria.live.model.LiveSettingModel;

public abstract class ActLiveSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchView anonymitySwitch;

  @NonNull
  public final SwitchView hideGradeSwitch;

  @NonNull
  public final SwitchView intoHorseSwitch;

  @NonNull
  public final SwitchView intoStudioSwitch;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This is written only by the subclass's setViewModel and read by getViewModel and by the
   * implementation's executeBindings.
   */
  @Bindable
  protected LiveSettingModel mViewModel;

  /**
   * The implementation passes the views found by mapBindings, together with the number of
   * observable fields it tracks.
   */
  protected ActLiveSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SwitchView anonymitySwitch, SwitchView hideGradeSwitch, SwitchView intoHorseSwitch,
      SwitchView intoStudioSwitch, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymitySwitch = anonymitySwitch;
    this.hideGradeSwitch = hideGradeSwitch;
    this.intoHorseSwitch = intoHorseSwitch;
    this.intoStudioSwitch = intoStudioSwitch;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable LiveSettingModel ViewModel);

  @Nullable
  public LiveSettingModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActLiveSettingBinding>inflate(inflater, R.layout.act_live_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActLiveSettingBinding>inflate(inflater, R.layout.act_live_setting, null, false, component);
  }

  public static ActLiveSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActLiveSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view was inflated from act_live_setting, the layout id given
    // here.
    return (ActLiveSettingBinding)bind(component, view, R.layout.act_live_setting);
  }
}
