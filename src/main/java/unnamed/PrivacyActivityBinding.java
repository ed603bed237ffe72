/*
 * Declares the typed view handles and the bindable PrivacyModel for the act_privacy layout, plus
 * static factories that inflate or bind that layout. Every factory ends in DataBindingUtil.inflate
 * or ViewDataBinding.bind with R.layout.act_privacy, and uses DataBindingUtil's default component
 * when none is passed. The object returned is a subclass that implements setViewModel. The view
 * fields are assigned once, in the constructor, from the mapped views.
 */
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
import android.widget.ImageView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.SwitchView;
import com.telteria.live.model.PrivacyModel;

public abstract class PrivacyActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView privacyImage;
    @NonNull
    public final SwitchView screenContactsSwitch;
    @NonNull
    public final SwitchView showDistanceSwitch;
    @Bindable
    protected PrivacyModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected PrivacyActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView privacyImage, SwitchView screenContactsSwitch, SwitchView showDistanceSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyImage = privacyImage;
        this.screenContactsSwitch = screenContactsSwitch;
        this.showDistanceSwitch = showDistanceSwitch;
    }

    /**
     * Implementations store the model, which may be null, mark the binding dirty and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable PrivacyModel privacyModel);

    @Nullable
    public PrivacyModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component use the default set on DataBindingUtil, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself.
        return (PrivacyActivityBinding) DataBindingUtil.inflate(inflater, R.layout.act_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent: the inflated root gets no layout parameters from a container and is left for
        // the caller to place, for example with setContentView.
        return (PrivacyActivityBinding) DataBindingUtil.inflate(inflater, R.layout.act_privacy, null, false, component);
    }

    public static PrivacyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PrivacyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view already inflated from act_privacy; the layout id selects which binding class
        // is created.
        return (PrivacyActivityBinding) bind(component, view, R.layout.act_privacy);
    }
}
