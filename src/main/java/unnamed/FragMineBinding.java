/*
 * Holds the views of the frag_mine layout and the MyModel bound into it, and creates such bindings
 * by inflating the layout or by wrapping an existing view. Each static factory passes
 * R.layout.frag_mine to DataBindingUtil or to the base class's bind, uses the default component
 * when none is given, and casts the result to this type. The constructor's only job is storing the
 * views. How a model reaches them is left to the subclass's setViewModel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.MyModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragMineBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
   * until a model is set.
   */
  @Bindable
    protected MyModel mViewModel;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView brandImage;

    @NonNull
    public final TextView personalSignText;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final LinearLayout userIdLayout;

    @NonNull
    public final LinearLayout userIdRow;

    @NonNull
    public final TextView userLevelText;

  /**
   * The parameters come in a different order from the fields, with brandImage first and
   * avatarImage fourth, so a subclass must pass its views in this parameter order.
   */
  protected FragMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView brandImage, ImageView settingsIcon,
      LinearLayout userIdLayout, CircleImageView avatarImage, TextView userLevelText,
      TextView personalSignText, LinearLayout userIdRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.brandImage = brandImage;
    this.personalSignText = personalSignText;
    this.settingsIcon = settingsIcon;
    this.userIdLayout = userIdLayout;
    this.userIdRow = userIdRow;
    this.userLevelText = userLevelText;
  }

  public abstract void setViewModel(@Nullable MyModel viewModel);

  @Nullable
  public MyModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that DataBindingUtil's binding for R.layout.frag_mine is a FragMineBinding.
    return (FragMineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
    return (FragMineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_mine, null, false, bindingComponent);
  }

  public static FragMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calls the base class's three-argument static bind for a view that already contains
    // frag_mine.
    return (FragMineBinding)bind(bindingComponent, view, R.layout.frag_mine);
  }
}
