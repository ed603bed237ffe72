/*
 * Abstract binding for the act_music layout. It holds final references to the layout's views and
 * to the included toolbar binding, plus a bindable MusicModel that subclasses store in
 * setViewModel. The static inflate and bind methods go through DataBindingUtil or
 * ViewDataBinding.bind with R.layout.act_music and cast the result to this type. Overloads without
 * a DataBindingComponent use the default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.MusicModel;
import com.telteria.live.view.RoundAngleImageView;

public abstract class MusicActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView collectionImg;
    @NonNull
    public final TextView collectionTv;
    @NonNull
    public final RelativeLayout collectionRow;
    @NonNull
    public final LinearLayout collectionBox;
    @NonNull
    public final RoundAngleImageView musicHead;
    @NonNull
    public final ImageView musicIsStart;
    @NonNull
    public final TextView musicName;
    @NonNull
    public final SmartRefreshLayout musicRefresh;
    @NonNull
    public final ImageView psImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final TextView userName;
    /**
     * Bindable view model, set by the subclass's setViewModel and returned unchanged by
     * getViewModel.
     */
    @Bindable
    protected MusicModel viewModel;

    protected MusicActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView collectionImg, TextView collectionTv, RelativeLayout collectionRow
        , LinearLayout collectionBox, RoundAngleImageView musicHead, ImageView musicIsStart
        , TextView musicName, SmartRefreshLayout musicRefresh, ImageView psImage
        , RecyclerView recyclerView, LinearLayout shareLayout, LayoutToolbarBinding toolbar
        , TextView userName) {
        // The local field count is passed straight through; it sets how many observables the
        // subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionImg = collectionImg;
        this.collectionTv = collectionTv;
        this.collectionRow = collectionRow;
        this.collectionBox = collectionBox;
        this.musicHead = musicHead;
        this.musicIsStart = musicIsStart;
        this.musicName = musicName;
        this.musicRefresh = musicRefresh;
        this.psImage = psImage;
        this.recyclerView = recyclerView;
        this.shareLayout = shareLayout;
        this.toolbar = toolbar;
        // Contained binding: the toolbar's rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        this.userName = userName;
    }


    @Nullable
    public MusicModel getViewModel() {
        return viewModel;
    }

    /**
     * MusicActivityBindingImpl stores the model, flags bit 0x2 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MusicModel ViewModel);
    @NonNull
    public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding generated for
        // R.layout.act_music.
        return (MusicActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_music, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MusicActivityBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return (MusicActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_music, null, false, bindingComponent);
    }
    public static MusicActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MusicActivityBinding bind(@NonNull View view,
         @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from act_music, using ViewDataBinding's protected bind
        // with this layout id.
        return (MusicActivityBinding)bind(bindingComponent, view, R.layout.act_music);
    }
}
