package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.getMicorderListEntity;
import com.telteria.live.model.KtvModel;

/**
 * Two-way binding callback: the text of owner.totalNumText is stored through setGetTotalNum on
 * the entity held in viewModel.onMicUser.
 */
class TotalNumTextListener implements InverseBindingListener {
    final KtvRoomLiveBinding owner;

    TotalNumTextListener(KtvRoomLiveBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.onMicUser.get().getGetTotalNum()
        //         is viewModel.onMicUser.get().setGetTotalNum((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.totalNumText);
        KtvModel viewModel = owner.viewModel;
        // The entity is read at change time; a null model, field or entity drops the text.
        if (viewModel != null) {
            ObservableField<getMicorderListEntity.OnMircUserVoBean> field = viewModel.onMicUser;
            if (field != null) {
                getMicorderListEntity.OnMircUserVoBean entity = field.get();
                if (entity != null) {
                    entity.setGetTotalNum(callbackArg_0);
                }
            }
        }
    }
}
