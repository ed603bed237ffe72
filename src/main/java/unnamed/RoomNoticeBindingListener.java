/*
 * Reverse half of a two-way text binding: when the owner binding's titleText2 view changes, its
 * text becomes the notice of the SongRoomDetailEntity currently held in the view model's
 * songRoomDetail observable field. The view model, that field and the entity it holds are each
 * checked for null in turn, and the change is dropped at the first null.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class RoomNoticeBindingListener implements InverseBindingListener {
    final KtvRoomLiveBinding owner;

    RoomNoticeBindingListener(KtvRoomLiveBinding binding) {
        owner = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.songRoomDetail.getNotice()
        //         is viewModel.songRoomDetail.setNotice((String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(owner.titleText2);
        // viewModel.songRoomDetail
        android.databinding.ObservableField<com.telteria.live.bean.entity.SongRoomDetailEntity> viewModelSongRoomDetail = null;
        // viewModel.songRoomDetail != null
        boolean viewModelSongRoomDetailJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telteria.live.model.KtvModel viewModel = owner.viewModel;
        // viewModel.songRoomDetail.get() != null
        boolean viewModelSongRoomDetailNoticeJavaLangObjectNull = false;
        // viewModel.songRoomDetail.get()
        com.telteria.live.bean.entity.SongRoomDetailEntity viewModelSongRoomDetail1 = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelSongRoomDetail = viewModel.songRoomDetail;

            viewModelSongRoomDetailJavaLangObjectNull = (viewModelSongRoomDetail) != (null);
            if (viewModelSongRoomDetailJavaLangObjectNull) {







                // The entity is fetched at change time, so the notice lands on whichever room
                // detail the field holds right now.
                viewModelSongRoomDetail1 = viewModelSongRoomDetail.get();
                viewModelSongRoomDetailNoticeJavaLangObjectNull = (viewModelSongRoomDetail1) != (null);
                if (viewModelSongRoomDetailNoticeJavaLangObjectNull) {





                    // Modified in place with setNotice rather than through ObservableField.set, so
                    // songRoomDetail raises no change event from this write.
                    viewModelSongRoomDetail1.setNotice(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
