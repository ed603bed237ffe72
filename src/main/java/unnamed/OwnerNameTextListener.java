package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.SongRoomDetailEntity;
import com.telteria.live.model.KtvModel;

/**
 * Two-way binding callback: the text of owner.ownerNameText is stored through setUserName on the
 * entity held in viewModel.songRoomDetail.
 */
class OwnerNameTextListener implements InverseBindingListener {
    final KtvRoomLiveBinding owner;

    OwnerNameTextListener(KtvRoomLiveBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.songRoomDetail.get().getUserName()
        //         is viewModel.songRoomDetail.get().setUserName((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.ownerNameText);
        KtvModel viewModel = owner.viewModel;
        // The entity is read at change time; a null model, field or entity drops the text.
        if (viewModel != null) {
            ObservableField<SongRoomDetailEntity> field = viewModel.songRoomDetail;
            if (field != null) {
                SongRoomDetailEntity entity = field.get();
                if (entity != null) {
                    entity.setUserName(callbackArg_0);
                }
            }
        }
    }
}
