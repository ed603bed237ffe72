/*
 * Pushes text typed into the inputMoney field back into the model. When the watched EditText
 * changes, onChange reads its current string and follows viewModel, then its withdrawalInfo field,
 * then the bean held there, and calls setInputMoney on that bean. A null anywhere along that chain
 * makes the write a silent no-op.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.WithdrawalBean;

class InputMoneyListener implements android.databinding.InverseBindingListener {
    /**
     * The owning binding. Its inputMoney view and viewModel field are read on every change, so the
     * listener always writes into whichever model is current.
     */
    final WithdrawalDetailBindingImpl binding;
    InputMoneyListener(WithdrawalDetailBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Inverse of viewModel.withdrawalInfo.InputMoney
        //         is viewModel.withdrawalInfo.setInputMoney((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.inputMoney);
        // viewModel
        com.telteria.live.model.WithdrawalDetailModel viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.withdrawalInfo
            ObservableField<WithdrawalBean> viewModelWithdrawalInfo_ = viewModel.withdrawalInfo;

            // read viewModel.withdrawalInfo != null
            boolean viewModelWithdrawalInfoJavaLangObjectNull = false;



            viewModelWithdrawalInfoJavaLangObjectNull = (viewModelWithdrawalInfo_) != (null);
            if (viewModelWithdrawalInfoJavaLangObjectNull) {
                // If the field holds no bean, get() returns null and the typed text is not stored
                // anywhere.
                WithdrawalBean viewModelWithdrawalInfo = viewModelWithdrawalInfo_.get();
                if (viewModelWithdrawalInfo != null) {
                    // read viewModel.withdrawalInfo.setInputMoney((java.lang.String) callbackArg_0)
                    viewModelWithdrawalInfo.setInputMoney(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
