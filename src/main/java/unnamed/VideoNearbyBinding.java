/*
 * Base binding for the nearby-video layout. It exposes the layout's SmartRefreshLayout and holds a
 * VideoNearbyModel. The inflate and bind overloads all go through DataBindingUtil with
 * R.layout.act_video_nearby and cast the result to this type, using the default component when
 * none is passed. The layout's other views are kept by the subclass rather than exposed here.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.VideoNearbyModel;

public abstract class VideoNearbyBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    protected VideoNearbyModel viewModel;

    /**
     * Only the refresh layout is passed up; the subclass keeps the list view in its own field.
     */
    protected VideoNearbyBinding(DataBindingComponent _bindingComponent, View _root,
                                 int _localFieldCount, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    @Nullable
    public VideoNearbyModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable VideoNearbyModel ViewModel);

    @NonNull
    public static VideoNearbyBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoNearbyBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only if DataBindingUtil maps act_video_nearby to a subclass of this
        // type.
        return (VideoNearbyBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_video_nearby, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoNearbyBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the result is not attached and its root layout params are
        // not resolved against a parent.
        return (VideoNearbyBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_video_nearby, null, false, bindingComponent);
    }

    public static VideoNearbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoNearbyBinding bind(@NonNull View view,
                                          @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated act_video_nearby hierarchy instead of inflating a new one.
        return (VideoNearbyBinding) bind(bindingComponent, view, R.layout.act_video_nearby);
    }
}
