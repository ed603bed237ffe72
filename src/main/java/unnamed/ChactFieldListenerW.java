package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChactModel;

/**
 * Two-way binding callback: when the text of owner.timeText changes, that text is copied into
 * viewModel.durationText.
 */
class ChactFieldListenerW implements InverseBindingListener {
    final ChactLayoutBinding owner;

    ChactFieldListenerW(ChactLayoutBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.durationText.get()
        //         is viewModel.durationText.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.timeText);
        ChactModel viewModel = owner.mViewModel;
        // A null model or a null field drops the text.
        if (viewModel != null) {
            ObservableField<String> viewModelDurationText = viewModel.durationText;
            if (viewModelDurationText != null) {
                viewModelDurationText.set(callbackArg_0);
            }
        }
    }
}
