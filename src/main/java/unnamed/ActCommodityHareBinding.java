package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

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
}
