/*
 * Holds the views of the frag_my layout and the MyModel bound into it, and builds such bindings by
 * inflating frag_my or by wrapping a view that already contains it. The static factories resolve a
 * missing component to DataBindingUtil's default and cast the binding they get back to this type.
 * The constructor only keeps views found by a subclass, and that subclass also implements
 * setViewModel.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.MyModel;
import com.telteria.live.view.FlexibleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragMyBinding extends ViewDataBinding {
  /**
   * Uses the same model type as FragMineBinding. It is set only by the subclass and read back
   * unchanged by getViewModel, so it is null until set.
   */
  @Bindable
    protected MyModel mViewModel;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final FlexibleLayout flexibleLayout;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ScrollView scrollView;

  /**
   * The parameter order (flexibleLayout, avatarImage, scrollView, nameText, then the three icons)
   * differs from the field order, so a subclass must pass its views in this order.
   */
  protected FragMyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FlexibleLayout flexibleLayout, CircleImageView avatarImage,
      ScrollView scrollView, TextView nameText, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.flexibleLayout = flexibleLayout;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.nameText = nameText;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable MyModel viewModel);

  @Nullable
  public MyModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that DataBindingUtil's binding for R.layout.frag_my is a FragMyBinding.
    return (FragMyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_my, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return (FragMyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_my, null, false, bindingComponent);
  }

  public static FragMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragMyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves to the base class's static bind, which wraps an existing frag_my view rather than
    // inflating one.
    return (FragMyBinding)bind(bindingComponent, view, R.layout.frag_my);
  }
}
