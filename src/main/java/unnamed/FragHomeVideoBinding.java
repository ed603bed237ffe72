/*
 * Declares the bound views and the HomeVideoModel variable for the frag_home_video layout. It
 * offers static factories that inflate that layout or bind an existing root view through
 * DataBindingUtil. The subclass provides setViewModel; callers reach the RecyclerView, the SVGA
 * animation view and the refresh layout through the public final fields.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.HomeVideoModel;

public abstract class FragHomeVideoBinding extends ViewDataBinding {
    /**
     * Set by the subclass and returned unchanged by getViewModel; null until a model is given.
     */
    @Bindable
    protected HomeVideoModel mViewModel;

    /**
     * Stores the views the subclass pulled from its bindings array. Each field is final, so the
     * views are fixed for the binding's lifetime.
     */
    protected FragHomeVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView homeVideoRl, SVGAImageView svga,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeVideoRl = homeVideoRl;
        this.svga = svga;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable HomeVideoModel viewModel);

    @Nullable
    public HomeVideoModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which stays null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // The cast holds only while frag_home_video maps to a subclass of this type.
        return (FragHomeVideoBinding) DataBindingUtil.inflate(inflater, R.layout.frag_home_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached with no parent, so the caller must add the root view itself.
        return (FragHomeVideoBinding) DataBindingUtil.inflate(inflater, R.layout.frag_home_video, null, false, component);
    }

    public static FragHomeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragHomeVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of frag_home_video for the cast to hold.
        return (FragHomeVideoBinding) bind(component, view, R.layout.frag_home_video);
    }

    @NonNull
    public final RecyclerView homeVideoRl;
    @NonNull
    public final SVGAImageView svga;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
}
