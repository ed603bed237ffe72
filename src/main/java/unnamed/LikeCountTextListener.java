package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.model.NearbyVideoItemViewModel;

/**
 * Inverse binding for the like count: writes the TextView's current text into viewModel.likeCountText.
 * It is skipped when the view model or likeCount is null.
 */
class LikeCountTextListener implements InverseBindingListener {
    final NearbyVideoItemBinding      owner;

    LikeCountTextListener(NearbyVideoItemBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        String viewModelLikeCountText = TextViewBindingAdapter.getTextString(this.owner.mboundView8);
        NearbyVideoItemViewModel viewModel = this.owner.mViewModel;
        boolean viewModelLikeCountViewModelNotNull = viewModel != null;
        if (viewModelLikeCountViewModelNotNull) {
            ObservableField<String> viewModelLikeCount = viewModel.likeCountText;
            if (viewModelLikeCount != null) {
                viewModelLikeCount.set(viewModelLikeCountText);
            }
        }
    }
}
