/*
 * Gives typed access to views inflated from the message_item layout: one title TextView and a
 * bindable view model slot that subclasses fill through setViewModel. Each inflate or bind
 * overload that takes no DataBindingComponent passes DataBindingUtil's default one. Every path
 * therefore ends in DataBindingUtil.inflate or ViewDataBinding.bind with the fixed
 * R.layout.message_item id.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.live.R;

public abstract class MessageItemBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView messageTitle;
  @Bindable
  protected com.telteria.live.model.MessageItemViewModel mViewModel;

  /**
   * Called by the concrete binding once it has located the title view; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected MessageItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , TextView messageTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTitle = messageTitle;
  }

  public abstract void setViewModel(@Nullable com.telteria.live.model.MessageItemViewModel viewModel);

  @Nullable
  public com.telteria.live.model.MessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<MessageItemBinding>inflate(inflater, R.layout.message_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return android.databinding.DataBindingUtil.<MessageItemBinding>inflate(inflater, R.layout.message_item, null, false, bindingComponent);
  }
  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static MessageItemBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast is needed because the base bind returns the general ViewDataBinding type for the
    // given layout id.
    return (MessageItemBinding)bind(bindingComponent, view, R.layout.message_item);
  }
}
