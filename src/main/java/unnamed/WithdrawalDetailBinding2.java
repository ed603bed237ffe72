/*
 * Binds the act_withdrawal_detail layout to a WithdrawalDetailModel and exposes seven views as
 * final fields. They are two text displays, the amount EditText, a title, the withdraw button, a
 * tip text and a tip WebView. The static inflate and bind factories resolve the layout through
 * DataBindingUtil, and overloads without a DataBindingComponent pass the default one. The concrete
 * subclass passes each view to the constructor in the fixed parameter order shown and implements
 * setViewModel. Its slot casts decide which layout view lands in which field.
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
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.WithdrawalDetailModel;

public abstract class WithdrawalDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView alipayNumber;
    @NonNull
    public final EditText inputMoney;
    @NonNull
    public final TextView moneyTitle;
    @NonNull
    public final TextView withdrawButton;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final WebView tipWebView;
    @NonNull
    public final TextView totalAvailable;
    @Bindable
    protected WithdrawalDetailModel viewModel;

    protected WithdrawalDetailBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView alipayNumber, EditText inputMoney, TextView moneyTitle, TextView withdrawButton, TextView tipText
        , WebView tipWebView, TextView totalAvailable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayNumber = alipayNumber;
        this.inputMoney = inputMoney;
        this.moneyTitle = moneyTitle;
        this.withdrawButton = withdrawButton;
        this.tipText = tipText;
        this.tipWebView = tipWebView;
        this.totalAvailable = totalAvailable;
    }

    public abstract void setViewModel(@Nullable WithdrawalDetailModel viewModel);

    @Nullable
    public WithdrawalDetailModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static WithdrawalDetailBinding2 inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalDetailBinding2 inflate(@NonNull LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WithdrawalDetailBinding2) DataBindingUtil.<WithdrawalDetailBinding2>inflate(inflater, R.layout.act_withdrawal_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawalDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalDetailBinding2 inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate: the caller attaches the returned root.
        return (WithdrawalDetailBinding2) DataBindingUtil.<WithdrawalDetailBinding2>inflate(inflater, R.layout.act_withdrawal_detail, null, false, bindingComponent);
    }

    public static WithdrawalDetailBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawalDetailBinding2 bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        return (WithdrawalDetailBinding2)bind(bindingComponent, view, R.layout.act_withdrawal_detail);
    }
}
