/*
 * Writes edits of the tip text view back into the view model. On each text change, onChange reads
 * the tip TextView of its binding and stores the text as the tip of the MinorsEntity under
 * viewModel.minorsEntity. MinorsPswBindingImpl attaches it as the inverse listener of the tip
 * view's text watcher.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.MinorsEntity;
import com.telteria.live.model.MinorsPswModel;

class TipListener implements InverseBindingListener{
    /**
     * Owning binding, read on each change, so its current view model and tip view are used.
     */
    final MinorsPswBindingImpl binding;
    @Override
    public void onChange() {
        // Inverse of viewModel.minorsEntity.tip
        String tip = TextViewBindingAdapter.getTextString(binding.tip);
        // localize variables for thread safety
        // viewModel.minorsEntity != null
        boolean viewModelMinorsEntityJavaLangObjectNull = false;
        // viewModel
        MinorsPswModel viewModel = binding.viewModel;
        // viewModel.minorsEntity
        ObservableField<MinorsEntity> viewModelMinorsEntity = null;
        // viewModel.minorsEntity.get()
        MinorsEntity viewModelMinorsEntityGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model, field or entity drops the edit without writing anything.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelMinorsEntity = viewModel.minorsEntity;

            viewModelMinorsEntityJavaLangObjectNull = (viewModelMinorsEntity) != (null);
            if (viewModelMinorsEntityJavaLangObjectNull) {




                viewModelMinorsEntityGet = viewModelMinorsEntity.get();
                if ((viewModelMinorsEntityGet) != (null)) {
                    viewModelMinorsEntityGet.setTip(((String) (tip)));
                }
            }
        }
    }
    TipListener(MinorsPswBindingImpl binding){
        this.binding = binding;
    }
}
