package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.KtvModel;

/**
 * Two-way binding callback: when the text of owner.label changes, that text is copied into
 * viewModel.songTimeText.
 */
class LabelTextListener implements InverseBindingListener {
    final KtvRoomLiveBinding owner;

    LabelTextListener(KtvRoomLiveBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.songTimeText.get()
        //         is viewModel.songTimeText.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.label);
        KtvModel viewModel = owner.viewModel;
        // A null model or a null field drops the text.
        if (viewModel != null) {
            ObservableField<String> viewModelSongTimeText = viewModel.songTimeText;
            if (viewModelSongTimeText != null) {
                viewModelSongTimeText.set(callbackArg_0);
            }
        }
    }
}
