package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.ChactModel;

/**
 * Two-way binding callback: when the text of owner.onWheatText changes, that text is copied into
 * viewModel.onMicText.
 */
class ChactFieldListenerX implements InverseBindingListener {
    final ChactLayoutBinding owner;

    ChactFieldListenerX(ChactLayoutBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.onMicText.get()
        //         is viewModel.onMicText.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.onWheatText);
        ChactModel viewModel = owner.mViewModel;
        // A null model or a null field drops the text.
        if (viewModel != null) {
            ObservableField<String> viewModelOnMicText = viewModel.onMicText;
            if (viewModelOnMicText != null) {
                viewModelOnMicText.set(callbackArg_0);
            }
        }
    }
}
