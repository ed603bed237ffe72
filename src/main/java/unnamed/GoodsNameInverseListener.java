/*
 * Two-way callback for the goods name input. Each time that input's watcher fires, onChange copies
 * the current text into the goods entity's name. The model is looked up on the binding at call
 * time, and nothing is written when the model or its goodsEntity is null.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.UserGoodsListBean;
import com.telteria.live.model.AddCommodityModel;

class GoodsNameInverseListener implements InverseBindingListener {
    /**
     * The owning binding, used to reach its model and its name input.
     */
    final CommodityItemBinding binding;

    GoodsNameInverseListener(CommodityItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.goodsEntity.goodsName
        //         is viewModel.goodsEntity.setGoodsName((java.lang.String) value)
        String goodsNameInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.goodsNameInput);
        AddCommodityModel viewModel = binding.viewModel;
        // viewModel.goodsEntity
        UserGoodsListBean viewModelEntity = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.goodsEntity != null
        boolean viewModelEntityJavaLangObjectNull = false;

        // Text typed while no model or entity is set is not stored anywhere.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelEntity = viewModel.goodsEntity;

            viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
            if (viewModelEntityJavaLangObjectNull) {




                viewModelEntity.setGoodsName(goodsNameInputandroidTextAttrChanged);
            }
        }
    }
}
