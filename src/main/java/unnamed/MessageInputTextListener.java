package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.KtvModel;

/**
 * Two-way binding callback: when the text of owner.messageInput changes, that text is copied into
 * viewModel.title2.
 */
class MessageInputTextListener implements InverseBindingListener {
    final KtvRoomLiveBinding owner;

    MessageInputTextListener(KtvRoomLiveBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.title2.get()
        //         is viewModel.title2.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.messageInput);
        KtvModel viewModel = owner.viewModel;
        // A null model or a null field drops the text.
        if (viewModel != null) {
            ObservableField<String> viewModelTitle2 = viewModel.title2;
            if (viewModelTitle2 != null) {
                viewModelTitle2.set(callbackArg_0);
            }
        }
    }
}
