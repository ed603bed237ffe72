/*
 * Declares the binding type for the notification settings layout: eight switch views as final
 * fields, a bindable NotificationModel slot, and static factories that inflate or bind that
 * layout. Each overload without a DataBindingComponent passes the default one. All inflate paths
 * end in DataBindingUtil.inflate with R.layout.act_notification, while bind attaches to a view
 * that is already inflated. The concrete subclass supplies setViewModel and fills the switch
 * fields from its mapped views.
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

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.SwitchView;
import com.telteria.live.model.NotificationModel;

public abstract class ActNotificationBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected NotificationModel mViewModel;
    @NonNull
    public final SwitchView commentSwitch;
    @NonNull
    public final SwitchView premiereNoticeSwitch;
    @NonNull
    public final SwitchView focusSwitch;
    @NonNull
    public final SwitchView focusVideoSwitch;
    @NonNull
    public final SwitchView praiseSwitch;
    @NonNull
    public final SwitchView premiereSwitch;
    @NonNull
    public final SwitchView privateLetterSwitch;
    @NonNull
    public final SwitchView recommendVideoSwitch;

    /**
     * Subclasses must pass the views in this parameter order; since all eight share one type, a
     * swap would still compile but wire the wrong switch.
     */
    protected ActNotificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        SwitchView commentSwitch, SwitchView premiereNoticeSwitch, SwitchView focusSwitch,
        SwitchView focusVideoSwitch, SwitchView praiseSwitch, SwitchView premiereSwitch,
        SwitchView privateLetterSwitch, SwitchView recommendVideoSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentSwitch = commentSwitch;
        this.premiereNoticeSwitch = premiereNoticeSwitch;
        this.focusSwitch = focusSwitch;
        this.focusVideoSwitch = focusVideoSwitch;
        this.praiseSwitch = praiseSwitch;
        this.premiereSwitch = premiereSwitch;
        this.privateLetterSwitch = privateLetterSwitch;
        this.recommendVideoSwitch = recommendVideoSwitch;
    }

    public abstract void setViewModel(@Nullable NotificationModel viewModel);

    @Nullable
    public NotificationModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the layout resolves to an ActNotificationBinding subclass.
        return (ActNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.act_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the layout is inflated detached and without parent layout params.
        return (ActNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.act_notification, null, false, bindingComponent);
    }

    public static ActNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActNotificationBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for an existing view, using the same layout id as
        // inflate.
        return (ActNotificationBinding) bind(bindingComponent, view, R.layout.act_notification);
    }
}
