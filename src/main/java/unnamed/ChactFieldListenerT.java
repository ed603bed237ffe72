package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChactModel;

/**
 * Two-way binding callback: when the text of owner.messageInput changes, that text is copied into
 * viewModel.roomTitle.
 */
class ChactFieldListenerT implements InverseBindingListener {
    final ChactLayoutBinding owner;

    ChactFieldListenerT(ChactLayoutBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.roomTitle.get()
        //         is viewModel.roomTitle.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.messageInput);
        ChactModel viewModel = owner.mViewModel;
        // A null model or a null field drops the text.
        if (viewModel != null) {
            ObservableField<String> viewModelRoomTitle = viewModel.roomTitle;
            if (viewModelRoomTitle != null) {
                viewModelRoomTitle.set(callbackArg_0);
            }
        }
    }
}
