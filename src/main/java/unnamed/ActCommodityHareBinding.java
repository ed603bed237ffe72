package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

/**
 * Holds the views of act_commodity_hare: the apply button, the agreement web view and the
 * status texts of the fans, real-name and video-count conditions.
 */
public abstract class ActCommodityHareBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnApply;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView hareText;
    @NonNull
    public final TextView countText;
    @Bindable
    protected ToolbarViewModel viewModel;

    protected ActCommodityHareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnApply
        , WebView webView
        , TextView priceText
        , TextView hareText
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.webView = webView;
        this.priceText = priceText;
        this.hareText = hareText;
        this.countText = countText;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActCommodityHareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCommodityHareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActCommodityHareBinding>inflate(inflater, R.layout.act_commodity_hare, root, attachToRoot, component);
    }

    @NonNull
    public static ActCommodityHareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCommodityHareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActCommodityHareBinding>inflate(inflater, R.layout.act_commodity_hare, null, false, component);
    }

    public static ActCommodityHareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCommodityHareBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated act_commodity_hare layout.
        return (ActCommodityHareBinding) bind(component, view, R.layout.act_commodity_hare);
    }
}
