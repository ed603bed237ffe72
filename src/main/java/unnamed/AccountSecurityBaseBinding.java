package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
}
