/*
 * Base binding for the video trim layout. It exposes the title text, the views named leftHandle
 * and rightHandle, a VideoView, a duration label and a bottom LinearLayout, and it holds a
 * ToolbarViewModel as its model. The inflate and bind overloads all resolve through
 * DataBindingUtil with R.layout.act_video_trim, use the default component when none is given, and
 * cast the result to this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public abstract class VideoTrimBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final View leftHandle;
    @NonNull
    public final View rightHandle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final VideoView videoView;

    /**
     * The model type is ToolbarViewModel, so setViewModel accepts only that type.
     */
    @Bindable
    protected ToolbarViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order, and a subclass passes views by
     * position. A reordering here must be matched there, or the two View handles could silently
     * swap.
     */
    protected VideoTrimBinding(DataBindingComponent _bindingComponent, View _root,
                               int _localFieldCount, TextView titleText, View leftHandle,
                               View rightHandle, VideoView videoView, TextView durationText,
                               LinearLayout bottomLayout) {
        // _localFieldCount sizes the table of observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftHandle = leftHandle;
        this.rightHandle = rightHandle;
        this.videoView = videoView;
        this.durationText = durationText;
        this.bottomLayout = bottomLayout;
    }

    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel ViewModel);

    @NonNull
    public static VideoTrimBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoTrimBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only if DataBindingUtil maps act_video_trim to a subclass of this
        // type. With attachToRoot true, the inflated root is added to root.
        return (VideoTrimBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_video_trim, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoTrimBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so nothing is attached and the root's layout params are not
        // resolved against a parent.
        return (VideoTrimBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_video_trim, null, false, bindingComponent);
    }

    public static VideoTrimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoTrimBinding bind(@NonNull View view,
                                        @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing act_video_trim hierarchy instead of inflating a new one.
        return (VideoTrimBinding) bind(bindingComponent, view, R.layout.act_video_trim);
    }
}
