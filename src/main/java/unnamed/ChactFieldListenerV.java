package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChactModel;

/**
 * Two-way binding callback: when the text of owner.requestSongText changes, that text is copied
 * into viewModel.totalDurationText.
 */
class ChactFieldListenerV implements InverseBindingListener {
    final ChactLayoutBinding owner;

    ChactFieldListenerV(ChactLayoutBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.totalDurationText.get()
        //         is viewModel.totalDurationText.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.requestSongText);
        ChactModel viewModel = owner.mViewModel;
        // A null model or a null field drops the text.
        if (viewModel != null) {
            ObservableField<String> viewModelTotalDurationText = viewModel.totalDurationText;
            if (viewModelTotalDurationText != null) {
                viewModelTotalDurationText.set(callbackArg_0);
            }
        }
    }
}
