/*
 * Holds the views of the frag_message layout together with the MessageModel bound into it, and
 * creates such bindings from a LayoutInflater or from an existing view. Every static factory
 * passes R.layout.frag_message to DataBindingUtil or to the base class's bind, fills in
 * DataBindingUtil's default component when the caller gives none, and casts the result to this
 * type. The constructor only stores views that a subclass has already found. setViewModel is
 * abstract, so the subclass decides how a new model reaches the views.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.MessageModel;

public abstract class FragMessageBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel; getViewModel returns it unchanged, so it reads
   * null until a model has been set.
   */
  @Bindable
    protected MessageModel mViewModel;

    @NonNull
    public final FrameLayout fansView;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final TextView rcUnreadMessage;

    @NonNull
    public final ImageView rcUnreadMessageIcon;

    @NonNull
    public final RelativeLayout rcUnreadViewLeft;

    @NonNull
    public final FrameLayout subconversationList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView unCountText;

    @NonNull
    public final FrameLayout unCountView;

  protected FragMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fansView, ImageView headImage, TextView rcUnreadMessage,
      ImageView rcUnreadMessageIcon, RelativeLayout rcUnreadViewLeft,
      FrameLayout subconversationList, TextView titleText, TextView unCountText,
      FrameLayout unCountView) {
    // _localFieldCount sizes the base class's table of observable slots, which the subclass later
    // fills through updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.fansView = fansView;
    this.headImage = headImage;
    this.rcUnreadMessage = rcUnreadMessage;
    this.rcUnreadMessageIcon = rcUnreadMessageIcon;
    this.rcUnreadViewLeft = rcUnreadViewLeft;
    this.subconversationList = subconversationList;
    this.titleText = titleText;
    this.unCountText = unCountText;
    this.unCountView = unCountView;
  }

  public abstract void setViewModel(@Nullable MessageModel viewModel);

  @Nullable
  public MessageModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the three-argument and four-argument calls
    // end in the same inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that the binding DataBindingUtil creates for R.layout.frag_message is a
    // FragMessageBinding.
    return (FragMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // view hierarchy itself.
    return (FragMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frag_message, null, false, bindingComponent);
  }

  public static FragMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves to the base class's three-argument static bind, not to this method, and wraps a
    // view that already holds frag_message instead of inflating a new one.
    return (FragMessageBinding)bind(bindingComponent, view, R.layout.frag_message);
  }
}
