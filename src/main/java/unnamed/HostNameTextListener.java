package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.SongRoomDetailEntity;
import com.telteria.live.model.KtvModel;

/**
 * Two-way binding callback: the text of owner.hostNameText is stored through setRoomCodeText on
 * the entity held in viewModel.songRoomDetail.
 */
class HostNameTextListener implements InverseBindingListener {
    final KtvRoomLiveBinding owner;

    HostNameTextListener(KtvRoomLiveBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.songRoomDetail.get().getRoomCodeText()
        //         is viewModel.songRoomDetail.get().setRoomCodeText((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.hostNameText);
        KtvModel viewModel = owner.viewModel;
        // The entity is read at change time; a null model, field or entity drops the text.
        if (viewModel != null) {
            ObservableField<SongRoomDetailEntity> field = viewModel.songRoomDetail;
            if (field != null) {
                SongRoomDetailEntity entity = field.get();
                if (entity != null) {
                    entity.setRoomCodeText(callbackArg_0);
                }
            }
        }
    }
}
