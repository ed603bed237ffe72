package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.KtvModel;

/**
 * Two-way binding callback: when the text of owner.onWheatText changes, that text is copied into
 * viewModel.onMicText.
 */
class OnWheatTextListener implements InverseBindingListener {
    final KtvRoomLiveBinding owner;

    OnWheatTextListener(KtvRoomLiveBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.onMicText.get()
        //         is viewModel.onMicText.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.onWheatText);
        KtvModel viewModel = owner.viewModel;
        // A null model or a null field drops the text.
        if (viewModel != null) {
            ObservableField<String> viewModelOnMicText = viewModel.onMicText;
            if (viewModelOnMicText != null) {
                viewModelOnMicText.set(callbackArg_0);
            }
        }
    }
}
