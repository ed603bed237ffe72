/*
 * Declares the typed data binding for the act_lnvite_friends layout. It exposes the root
 * LinearLayout, a WebView, three TextViews and a divider view, plus a bindable LnviteFriendsModel.
 * The inflate and bind overloads use the default DataBindingComponent when none is given and hand
 * off to DataBindingUtil. DataBindingUtil creates the generated implementation, which supplies the
 * views and implements setViewModel.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.LnviteFriendsModel;

public abstract class ActLnviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final View dividerView;

  /**
   * This is set by the implementation's setViewModel. The layout binds it only to its included
   * toolbar.
   */
  @Bindable
  protected LnviteFriendsModel mViewModel;

  /**
   * The views come from the implementation's mapBindings array, in the slots that its
   * sViewsWithIds assigns.
   */
  protected ActLnviteFriendsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, WebView webView, TextView inviteText, TextView oneText,
      TextView threeText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.webView = webView;
    this.inviteText = inviteText;
    this.oneText = oneText;
    this.threeText = threeText;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(@Nullable LnviteFriendsModel ViewModel);

  @Nullable
  public LnviteFriendsModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActLnviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLnviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id fixes which generated implementation DataBindingUtil returns for this type.
    return DataBindingUtil.<ActLnviteFriendsBinding>inflate(inflater, R.layout.act_lnvite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActLnviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLnviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActLnviteFriendsBinding>inflate(inflater, R.layout.act_lnvite_friends, null, false, component);
  }

  public static ActLnviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActLnviteFriendsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from act_lnvite_friends.
    return (ActLnviteFriendsBinding)bind(component, view, R.layout.act_lnvite_friends);
  }
}
