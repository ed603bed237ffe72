/*
 * Declares the views and the model slot for the item_fuzzy_query row, plus static factories that
 * inflate or wrap that layout and return a binding. Each factory funnels into one DataBindingUtil
 * or base-class call with the same layout id. The subclass locates the six views and passes them
 * to the constructor. Callers obtain a binding first and then hand it a RoomItemViewModel.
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
import com.telteria.live.customView.OvalImageView;
import com.telteria.live.model.RoomItemViewModel;

public abstract class FuzzyQueryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final OvalImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView encryptionImage;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The current RoomItemViewModel, which is null until setViewModel stores one.
   */
  @Bindable
  protected RoomItemViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the view arguments arrive
   * already located.
   */
  protected FuzzyQueryItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image, OvalImageView avatarImage, ImageView badgeImage,
      TextView titleText, ImageView encryptionImage, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.encryptionImage = encryptionImage;
    this.rootLayout = rootLayout;
  }

  /**
   * The subclass decides what storing the model does; the argument may be null.
   */
  public abstract void setViewModel(@Nullable RoomItemViewModel viewModel);

  @Nullable
  public RoomItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FuzzyQueryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuzzyQueryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only contributes layout parameters and the caller adds the
    // view.
    return (FuzzyQueryItemBinding)DataBindingUtil.<FuzzyQueryItemBinding>inflate(inflater, R.layout.item_fuzzy_query, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FuzzyQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuzzyQueryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (FuzzyQueryItemBinding)DataBindingUtil.<FuzzyQueryItemBinding>inflate(inflater, R.layout.item_fuzzy_query, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static FuzzyQueryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FuzzyQueryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only for a view inflated from item_fuzzy_query.
    return (FuzzyQueryItemBinding)bind(bindingComponent, view, R.layout.item_fuzzy_query);
  }
}
