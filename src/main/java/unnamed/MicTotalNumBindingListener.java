/*
 * Reverse half of a two-way text binding: when the owner KtvRoomLiveBinding's totalNumText view
 * changes, its text is stored through setGetTotalNum on the bean currently held in the view
 * model's onMicUser observable field. All three lookups must be non-null, in turn the model, the
 * field and the bean it holds, or the change is dropped.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class MicTotalNumBindingListener implements InverseBindingListener {
    final KtvRoomLiveBinding owner;

    MicTotalNumBindingListener(KtvRoomLiveBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.onMicUser.getGetTotalNum()
        //         is viewModel.onMicUser.setGetTotalNum((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.totalNumText);
        // viewModel.onMicUser
        android.databinding.ObservableField<com.telteria.live.bean.entity.getMicorderListEntity.OnMircUserVoBean> viewModelOnMicUser = null;
        // viewModel.onMicUser != null
        boolean viewModelOnMicUserJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telteria.live.model.KtvModel viewModel = owner.viewModel;
        // viewModel.onMicUser.get() != null
        boolean viewModelOnMicUserGetTotalNumJavaLangObjectNull = false;
        // viewModel.onMicUser.get()
        com.telteria.live.bean.entity.getMicorderListEntity.OnMircUserVoBean viewModelOnMicUser1 = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnMicUser = viewModel.onMicUser;

            viewModelOnMicUserJavaLangObjectNull = (viewModelOnMicUser) != (null);
            if (viewModelOnMicUserJavaLangObjectNull) {







                // get() returns the bean held at this moment; if onMicUser later holds another
                // bean, that bean does not receive this text.
                viewModelOnMicUser1 = viewModelOnMicUser.get();
                viewModelOnMicUserGetTotalNumJavaLangObjectNull = (viewModelOnMicUser1) != (null);
                if (viewModelOnMicUserGetTotalNumJavaLangObjectNull) {





                    // The bean is changed in place without ObservableField.set, so onMicUser
                    // itself raises no change event here.
                    viewModelOnMicUser1.setGetTotalNum(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
