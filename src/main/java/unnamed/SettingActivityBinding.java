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
import android.widget.TextView;

import com.telteria.live.R;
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

    @Nullable
    public SettingModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SettingActivityBinding>inflate(inflater, R.layout.act_setting, root, attachToRoot, component);
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SettingActivityBinding>inflate(inflater, R.layout.act_setting, null, false, component);
    }

    public static SettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated act_setting layout.
        return (SettingActivityBinding) bind(component, view, R.layout.act_setting);
    }
}
