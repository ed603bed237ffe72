package unnamed;

/**
 * Copies the text of hostNameText into the room code of the entity held by viewModel.songRoomDetail.
 */
class KtvRoomCodeListener implements android.databinding.InverseBindingListener {
    final KtvRoomLiveBinding binding;
    KtvRoomCodeListener(KtvRoomLiveBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.hostNameText);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.songRoomDetail.get()
        com.telteria.live.bean.entity.SongRoomDetailEntity viewModelSongRoomDetailEntity = null;
        // viewModel.songRoomDetail.get() != null
        boolean viewModelSongRoomDetailEntityJavaLangObjectNull = false;
        // viewModel
        com.telteria.live.model.KtvModel viewModel = binding.viewModel;
        // viewModel.songRoomDetail
        android.databinding.ObservableField<com.telteria.live.bean.entity.SongRoomDetailEntity> viewModelSongRoomDetailEntity1 = null;
        // viewModel.songRoomDetail != null
        boolean viewModelSongRoomDetailEntity1JavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Three null checks in a row: viewModel, songRoomDetail, and the entity in it. If any of them is null,
        // the text is dropped.
        if (viewModelJavaLangObjectNull) {

            viewModelSongRoomDetailEntity1 = viewModel.songRoomDetail;

            viewModelSongRoomDetailEntity1JavaLangObjectNull = (viewModelSongRoomDetailEntity1) != (null);
            if (viewModelSongRoomDetailEntity1JavaLangObjectNull) {

                viewModelSongRoomDetailEntity = viewModelSongRoomDetailEntity1.get();

                viewModelSongRoomDetailEntityJavaLangObjectNull = (viewModelSongRoomDetailEntity) != (null);
                if (viewModelSongRoomDetailEntityJavaLangObjectNull) {

                    // Writes into the entity itself, not into songRoomDetail. songRoomDetail.set is never called here.
                    viewModelSongRoomDetailEntity.setRoomCodeText(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
