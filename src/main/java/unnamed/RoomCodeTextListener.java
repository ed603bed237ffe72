package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.KtvModel;

/**
 * Two-way binding callback: when the text of owner.roomCodeText changes, that text is copied into
 * viewModel.totalTimeText.
 */
class RoomCodeTextListener implements InverseBindingListener {
    final KtvRoomLiveBinding owner;

    RoomCodeTextListener(KtvRoomLiveBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.totalTimeText.get()
        //         is viewModel.totalTimeText.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.roomCodeText);
        KtvModel viewModel = owner.viewModel;
        // A null model or a null field drops the text.
        if (viewModel != null) {
            ObservableField<String> viewModelTotalTimeText = viewModel.totalTimeText;
            if (viewModelTotalTimeText != null) {
                viewModelTotalTimeText.set(callbackArg_0);
            }
        }
    }
}
