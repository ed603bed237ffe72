/*
 * Two-way callback for the goods link input. When the text watcher on that input fires, onChange
 * reads the current text and stores it as the goods entity's link URL. It reads the binding's
 * current model on every call and does nothing when the model or its goodsEntity is null.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.UserGoodsListBean;
import com.telteria.live.model.AddCommodityModel;

class GoodsLinkInverseListener implements InverseBindingListener {
    /**
     * The owning binding, used to reach its model and its link input.
     */
    final CommodityItemBinding binding;

    GoodsLinkInverseListener(CommodityItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.goodsEntity.goodsLinkUrl
        //         is viewModel.goodsEntity.setGoodsLinkUrl((java.lang.String) value)
        String goodsLinkInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.goodsLinkInput);
        AddCommodityModel viewModel = binding.viewModel;
        // viewModel.goodsEntity
        UserGoodsListBean viewModelEntity = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.goodsEntity != null
        boolean viewModelEntityJavaLangObjectNull = false;

        // Both checks must pass, so an edit made before a model or entity is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelEntity = viewModel.goodsEntity;

            viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
            if (viewModelEntityJavaLangObjectNull) {




                viewModelEntity.setGoodsLinkUrl(goodsLinkInputandroidTextAttrChanged);
            }
        }
    }
}
