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

import com.telteria.live.R;
import com.telteria.live.model.AccountSecurityModel;

/**
 * Holds the views of act_account_security: the phone, papers, Alipay and WeChat rows and their
 * four arrow images. The subclass supplies setViewModel and the binding logic.
 */
public abstract class AccountSecurityBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout alipayLayout;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView img4;
    @NonNull
    public final RelativeLayout papersLayout;
    @NonNull
    public final RelativeLayout phoneLayout;
    @NonNull
    public final RelativeLayout wechatLayout;
    @Bindable
    protected AccountSecurityModel viewModel;

    protected AccountSecurityBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout alipayLayout
        , ImageView img1
        , ImageView img2
        , ImageView img3
        , ImageView img4
        , RelativeLayout papersLayout
        , RelativeLayout phoneLayout
        , RelativeLayout wechatLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayLayout = alipayLayout;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.papersLayout = papersLayout;
        this.phoneLayout = phoneLayout;
        this.wechatLayout = wechatLayout;
    }

    public abstract void setViewModel(@Nullable AccountSecurityModel viewModel);

    @Nullable
    public AccountSecurityModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AccountSecurityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountSecurityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AccountSecurityBaseBinding>inflate(inflater, R.layout.act_account_security, root, attachToRoot, component);
    }

    @NonNull
    public static AccountSecurityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountSecurityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AccountSecurityBaseBinding>inflate(inflater, R.layout.act_account_security, null, false, component);
    }

    public static AccountSecurityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountSecurityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated act_account_security layout.
        return (AccountSecurityBaseBinding) bind(component, view, R.layout.act_account_security);
    }
}
