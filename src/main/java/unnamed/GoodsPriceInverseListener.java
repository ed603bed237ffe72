/*
 * Two-way callback for the goods price input. When that input's watcher fires, onChange takes the
 * current text and stores it, unchanged as a String, as the goods entity's price. It reads the
 * binding's current model on each call and skips the write if the model or its goodsEntity is
 * null.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.telteria.live.bean.entity.UserGoodsListBean;
import com.telteria.live.model.AddCommodityModel;

class GoodsPriceInverseListener implements InverseBindingListener {
    /**
     * The owning binding, used to reach its model and its price input.
     */
    final CommodityItemBinding binding;

    GoodsPriceInverseListener(CommodityItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of viewModel.goodsEntity.goodsPrice
        //         is viewModel.goodsEntity.setGoodsPrice((java.lang.String) value)
        String goodsPriceInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.goodsPriceInput);
        AddCommodityModel viewModel = binding.viewModel;
        // viewModel.goodsEntity
        UserGoodsListBean viewModelEntity = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.goodsEntity != null
        boolean viewModelEntityJavaLangObjectNull = false;

        // The price is kept as text; no parsing happens, so any string the input holds is written.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelEntity = viewModel.goodsEntity;

            viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
            if (viewModelEntityJavaLangObjectNull) {




                viewModelEntity.setGoodsPrice(goodsPriceInputandroidTextAttrChanged);
            }
        }
    }
}
