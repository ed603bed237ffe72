/*
 * Declares the public views and the viewModel property for the act_bind_three_phone layout's
 * binding, along with static ways to obtain one. A binding can come from inflating the layout or
 * from binding an already inflated view. Overloads without a component fall back to
 * DataBindingUtil's default component, and every path casts the library's result to this type.
 * setViewModel is left to the subclass, which keeps the views updated.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.BindThreePhoneModel;

public abstract class BindThreePhoneBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView inviteCodeText;
    @NonNull
    public final Button submitButton;
    @Bindable
    protected BindThreePhoneModel viewModel;

    public abstract void setViewModel(@Nullable BindThreePhoneModel bindThreePhoneModel);

    /**
     * i is the number of observable slots the subclass registers. The three views come from that
     * subclass's mapped view array.
     */
    protected BindThreePhoneBinding(DataBindingComponent dataBindingComponent, View view, int i, RelativeLayout relativeLayout, TextView textView, Button button) {
        super(dataBindingComponent, view, i);
        this.rootLayout = relativeLayout;
        this.inviteCodeText = textView;
        this.submitButton = button;
    }

    @Nullable
    public BindThreePhoneModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static BindThreePhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindThreePhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable DataBindingComponent dataBindingComponent) {
        return (BindThreePhoneBinding) DataBindingUtil.inflate(layoutInflater, R.layout.act_bind_three_phone, viewGroup, z, dataBindingComponent);
    }

    @NonNull
    public static BindThreePhoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BindThreePhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return (BindThreePhoneBinding) DataBindingUtil.inflate(layoutInflater, R.layout.act_bind_three_phone, null, false, dataBindingComponent);
    }

    public static BindThreePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BindThreePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The view must be the root of an inflated act_bind_three_phone layout. The result is cast
        // straight to this type.
        return (BindThreePhoneBinding) bind(dataBindingComponent, view, (int) R.layout.act_bind_three_phone);
    }
}
