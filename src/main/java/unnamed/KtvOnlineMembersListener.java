package unnamed;

/**
 * Copies the text of onlineMembersText into the online-members string of the entity held by
 * viewModel.m.
 */
class KtvOnlineMembersListener implements android.databinding.InverseBindingListener {
    final KtvRoomLiveBinding binding;
    KtvOnlineMembersListener(KtvRoomLiveBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.onlineMembersText);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.m.get() != null
        boolean viewModelSongRoomDetailEntityJavaLangObjectNull = false;
        // viewModel.m.get()
        com.telteria.live.bean.entity.SongRoomDetailEntity viewModelSongRoomDetailEntity = null;
        // viewModel.m
        android.databinding.ObservableField<com.telteria.live.bean.entity.SongRoomDetailEntity> viewModelSongRoomDetailEntity1 = null;
        // viewModel
        com.telteria.live.model.KtvModel viewModel = binding.viewModel;
        // viewModel.m != null
        boolean viewModelSongRoomDetailEntity1JavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Three null checks in a row: viewModel, m, and the entity in m. If any of them is null,
        // the text is dropped.
        if (viewModelJavaLangObjectNull) {

            viewModelSongRoomDetailEntity1 = viewModel.m;

            viewModelSongRoomDetailEntity1JavaLangObjectNull = (viewModelSongRoomDetailEntity1) != (null);
            if (viewModelSongRoomDetailEntity1JavaLangObjectNull) {

                viewModelSongRoomDetailEntity = viewModelSongRoomDetailEntity1.get();

                viewModelSongRoomDetailEntityJavaLangObjectNull = (viewModelSongRoomDetailEntity) != (null);
                if (viewModelSongRoomDetailEntityJavaLangObjectNull) {

                    // Writes into the entity itself, not into m. m.set is never called here.
                    viewModelSongRoomDetailEntity.setOnlineMembersString(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}
