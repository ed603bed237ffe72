/*
 * Declares the typed binding for the item_video_earn row. It exposes the cover image and the
 * right-hand linear layout together with the bound video earn item view model. Static factories
 * inflate that layout or attach to a view already inflated from it. setViewModel is abstract; the
 * subclass stores the model and schedules the rebind.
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
import android.widget.LinearLayout;

import com.telteria.live.R;
import com.telteria.live.model.VideoEarnItemViewModel;

public abstract class ItemVideoEarnBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    /**
     * Unlike the cover image, this view is located by its resource id rather than a binding tag,
     * and no binding writes to it.
     */
    @NonNull
    public final LinearLayout rightView;
    /**
     * Assigned only through the subclass's setViewModel; getViewModel returns null before that.
     */
    @Bindable
    protected VideoEarnItemViewModel viewModel;
    /**
     * Takes the views the subclass located. The local field count covers the observable field the
     * subclass registers.
     */
    protected ItemVideoEarnBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, LinearLayout rightView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.rightView = rightView;
    }
    public abstract void setViewModel(@Nullable VideoEarnItemViewModel viewModel);

    @Nullable
    public VideoEarnItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemVideoEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the global default component, so custom binding adapters installed there are
        // applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root. A non-null root supplies layout params
        // in both cases.
        return DataBindingUtil.<ItemVideoEarnBinding>inflate(inflater, R.layout.item_video_earn, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVideoEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVideoEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means no container layout params; use the overload with a parent when the
        // row goes into a list.
        return DataBindingUtil.<ItemVideoEarnBinding>inflate(inflater, R.layout.item_video_earn, null, false, bindingComponent);
    }
    public static ItemVideoEarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVideoEarnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses a binding already stored on the view, otherwise creates one. The cast relies on
        // item_video_earn mapping to this class.
        return (ItemVideoEarnBinding)bind(bindingComponent, view, R.layout.item_video_earn);
    }
}
