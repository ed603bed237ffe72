/*
 * Reverse half of a two-way text binding: each change to the text of the owner binding's
 * roomCodeText view is written into the view model's remainTimeText observable field. The model
 * comes from owner.viewModel at the time of the change, so a change with no model bound, or with
 * remainTimeText null, is ignored.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class RoomNameBindingListener implements InverseBindingListener {
    final KtvRoomLiveBinding owner;

    RoomNameBindingListener(KtvRoomLiveBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.remainTimeText.get()
        //         is viewModel.remainTimeText.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.roomCodeText);
        // viewModel.remainTimeText != null
        boolean viewModelRemainTimeTextJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.remainTimeText
        android.databinding.ObservableField<java.lang.String> viewModelRemainTimeText = null;
        // viewModel
        com.telteria.live.model.KtvModel viewModel = owner.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelRemainTimeText = viewModel.remainTimeText;

            viewModelRemainTimeTextJavaLangObjectNull = (viewModelRemainTimeText) != (null);
            if (viewModelRemainTimeTextJavaLangObjectNull) {




                // ObservableField.set notifies observers only when the new string is a different
                // reference.
                viewModelRemainTimeText.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
}
