/*
 * Base binding for the act_check_leve layout. It exposes the level screen's views as final fields
 * and holds the CheckTheLevelModel, while subclasses implement setViewModel. The static inflate
 * and bind methods all go through DataBindingUtil for that one layout, and use the default
 * component when none is given.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.CheckTheLevelModel;
import com.telteria.live.view.BarPercentView;

public abstract class CheckLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentLevel;

  @NonNull
  public final TextView nextLevel;

  @NonNull
  public final BarPercentView progressBar;

  @NonNull
  public final ImageView mountImage;

  @NonNull
  public final TextView mountName;

  @NonNull
  public final RelativeLayout levelLayout;

  /**
   * Marked bindable so that setting it can notify property observers; subclasses assign it in
   * setViewModel.
   */
  @Bindable
  protected CheckTheLevelModel mViewModel;

  protected CheckLevelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BarPercentView progressBar, TextView currentLevel, RelativeLayout levelLayout,
      ImageView mountImage, TextView mountName, TextView nextLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLevel = currentLevel;
    this.nextLevel = nextLevel;
    this.progressBar = progressBar;
    this.mountImage = mountImage;
    this.mountName = mountName;
    this.levelLayout = levelLayout;
  }

  public abstract void setViewModel(@Nullable CheckTheLevelModel viewModel);

  @Nullable
  public CheckTheLevelModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters.
   */
  @NonNull
  public static CheckLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CheckLevelBinding>inflate(inflater, R.layout.act_check_leve, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CheckLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container.
   */
  @NonNull
  public static CheckLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CheckLevelBinding>inflate(inflater, R.layout.act_check_leve, null, false, bindingComponent);
  }

  public static CheckLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from act_check_leve; the cast expects the returned binding to be
   * for that layout.
   */
  public static CheckLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (CheckLevelBinding)bind(bindingComponent, view, R.layout.act_check_leve);
  }
}
