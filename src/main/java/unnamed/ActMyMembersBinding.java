/*
 * Declares the members screen binding: it holds the MyMembersModel and four views that callers can
 * reach directly, and leaves setViewModel to a subclass. Its static inflate and bind methods all
 * route to DataBindingUtil or ViewDataBinding with the act_my_members layout. The overloads
 * without a component pass DataBindingUtil's default one.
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
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.MyMembersModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActMyMembersBinding extends ViewDataBinding {
  @Bindable
  protected MyMembersModel mViewModel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View membersView;

  @NonNull
  public final CircleImageView membersViewSig;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount sizes the table of observable fields a subclass may register.
   */
  protected ActMyMembersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View membersView, CircleImageView membersViewSig, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.membersView = membersView;
    this.membersViewSig = membersViewSig;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public MyMembersModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MyMembersModel viewModel);

  @NonNull
  public static ActMyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActMyMembersBinding)DataBindingUtil.<ActMyMembersBinding>inflate(inflater, R.layout.act_my_members, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActMyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the result is not attached and gets no parent layout
    // parameters.
    return (ActMyMembersBinding)DataBindingUtil.<ActMyMembersBinding>inflate(inflater, R.layout.act_my_members, null, false, bindingComponent);
  }

  public static ActMyMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActMyMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view hierarchy inflated from act_my_members, using the given component,
    // which may be null.
    return (ActMyMembersBinding)bind(bindingComponent, view, R.layout.act_my_members);
  }
}
