package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;

import com.telteria.live.model.NearbyVideoItemViewModel;

/**
 * Inverse binding for the like checkbox: copies its checked state into viewModel.liked. It does
 * nothing when the view model or isLike is null.
 */
class LikeCheckedListener implements InverseBindingListener {
    final NearbyVideoItemBinding          owner;

    LikeCheckedListener(NearbyVideoItemBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        boolean viewModelLikeChecked = this.owner.itemCheckBox.isChecked();
        NearbyVideoItemViewModel viewModel = this.owner.mViewModel;
        boolean viewModelLikeViewModelNotNull = viewModel != null;
        if (viewModelLikeViewModelNotNull) {
            ObservableBoolean viewModelIsLike = viewModel.liked;
            if (viewModelIsLike != null) {
                viewModelIsLike.set(viewModelLikeChecked);
            }
        }
    }
}
