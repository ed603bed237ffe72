package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.model.SettingModel;

/**
 * Holds the views of act_setting that have ids: the cache size text, which clears the cache
 * when tapped. The subclass supplies setViewModel and the binding logic.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView cleanText;
    @Bindable
    protected SettingModel viewModel;

    protected SettingActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView cleanText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanText = cleanText;
    }

    public abstract void setViewModel(@Nullable SettingModel viewModel);
}
