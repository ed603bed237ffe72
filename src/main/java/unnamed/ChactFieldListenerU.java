package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChactModel;

/**
 * Two-way binding callback: when the text of owner.realTimeSongText changes, that text is copied
 * into viewModel.songModeText.
 */
class ChactFieldListenerU implements InverseBindingListener {
    final ChactLayoutBinding owner;

    ChactFieldListenerU(ChactLayoutBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.songModeText.get()
        //         is viewModel.songModeText.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.realTimeSongText);
        ChactModel viewModel = owner.mViewModel;
        // A null model or a null field drops the text.
        if (viewModel != null) {
            ObservableField<String> viewModelSongModeText = viewModel.songModeText;
            if (viewModelSongModeText != null) {
                viewModelSongModeText.set(callbackArg_0);
            }
        }
    }
}
