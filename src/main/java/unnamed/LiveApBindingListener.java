package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.LiveMode;

/**
 * Two-way binding callback: when the text of owner.timerText changes, that text is copied into
 * viewModel.startTimeText.
 */
class LiveApBindingListener implements InverseBindingListener {
    final LiveRoomBindingImpl owner;

    LiveApBindingListener(LiveRoomBindingImpl binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.startTimeText.get()
        //         is viewModel.startTimeText.set((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.timerText);
        LiveMode viewModel = owner.mLiveMode;
        // A null model or a null field drops the text.
        if (viewModel != null) {
            ObservableField<String> viewModelStartTimeText = viewModel.startTimeText;
            if (viewModelStartTimeText != null) {
                viewModelStartTimeText.set(callbackArg_0);
            }
        }
    }
}
