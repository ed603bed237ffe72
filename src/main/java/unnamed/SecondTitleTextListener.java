package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.SongRoomDetailEntity;
import com.telteria.live.model.KtvModel;

/**
 * Two-way binding callback: the text of owner.titleText2 is stored through setNotice on the
 * entity held in viewModel.songRoomDetail.
 */
class SecondTitleTextListener implements InverseBindingListener {
    final KtvRoomLiveBinding owner;

    SecondTitleTextListener(KtvRoomLiveBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.songRoomDetail.get().getNotice()
        //         is viewModel.songRoomDetail.get().setNotice((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.titleText2);
        KtvModel viewModel = owner.viewModel;
        // The entity is read at change time; a null model, field or entity drops the text.
        if (viewModel != null) {
            ObservableField<SongRoomDetailEntity> field = viewModel.songRoomDetail;
            if (field != null) {
                SongRoomDetailEntity entity = field.get();
                if (entity != null) {
                    entity.setNotice(callbackArg_0);
                }
            }
        }
    }
}
