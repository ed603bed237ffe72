package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.telteria.live.model.ToolbarViewModel;

/**
 * Holds the views of act_shop: the owner's avatar and shop name, the open-shop prompt, the
 * commodity count and the paged commodity list.
 */
public abstract class ShopActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView openShopText;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView shopNum;
    @Bindable
    protected ToolbarViewModel viewModel;

    protected ShopActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , TextView openShopText
        , RecyclerView recyclerList
        , SmartRefreshLayout refreshLayout
        , TextView shopName
        , TextView shopNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.openShopText = openShopText;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.shopName = shopName;
        this.shopNum = shopNum;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
