/*
 * Declares the typed view fields and the model slot for the video edit layout, plus the static
 * entry points that inflate or bind that layout. Every inflate and bind overload goes through
 * DataBindingUtil with R.layout.act_video_edit and casts the result to this type, using the
 * default component when none is given. A subclass receives the views from its mapped view array
 * and passes them to the protected constructor, which stores each in a final field. The model
 * lives in the protected viewModel field, is read through getViewModel and is set through the
 * abstract setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.opengl.GLSurfaceView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.VideoEditModel;
import com.telteria.live.view.FrameListView;
import com.telteria.live.view.SectionProgressBar;
import com.telteria.live.view.TextSelectorPanel;

/**
 * 编辑视频界面（act_video_edit）的数据绑定基类
 */

public abstract class VideoEditBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addLayout;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final LinearLayout coverLayout;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView edtText;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final CheckBox issaveCheckBox;
    @NonNull
    public final LinearLayout jianMusic;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout sendLayout;
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final LinearLayout locationLl;
    @NonNull
    public final CheckBox onlyMeCheckBox;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final LinearLayout specialEffectsLayout;
    @NonNull
    public final LinearLayout stickerLayout;
    @NonNull
    public final LinearLayout stickerLl;
    @NonNull
    public final ImageView stop;
    @NonNull
    public final SectionProgressBar effectProgressBar;
    @NonNull
    public final FrameListView frameListView;
    @NonNull
    public final ImageButton backBtn;
    /**
     * Wraps a ViewStub: the views and binding under it exist only after the stub is inflated, so
     * code using it must expect them to be absent until then.
     */
    @NonNull
    public final ViewStubProxy bottomViewStub;
    @NonNull
    public final GLSurfaceView glSurfaceView;
    @NonNull
    public final LinearLayout jianSelLayout;
    @NonNull
    public final LinearLayout jianSelMusic;
    @NonNull
    public final TextSelectorPanel textSelectorPanel;

    @Bindable
    protected VideoEditModel viewModel;

    /**
     * The parameter order differs from the field declaration order, and the subclass passes views
     * by position. Reordering parameters here must be matched there; otherwise views of the same
     * type would silently land in each other's fields.
     */
    protected VideoEditBinding(DataBindingComponent _bindingComponent, View _root,
                               int _localFieldCount, LinearLayout addLayout, TextView areaText,
                               LinearLayout coverLayout,
                               TextView detailText, TextView edtText,
                               LinearLayout filterLayout, CheckBox issaveCheckBox,
                               LinearLayout jianMusic, View line, LinearLayout sendLayout,
                               LinearLayout locationLayout, LinearLayout locationLl,
                               CheckBox onlyMeCheckBox, RelativeLayout rl,
                               LinearLayout specialEffectsLayout, LinearLayout stickerLayout,
                               LinearLayout stickerLl, ImageView stop, SectionProgressBar effectProgressBar,
                               FrameListView frameListView, ImageButton backBtn,
                               ViewStubProxy bottomViewStub, GLSurfaceView glSurfaceView,
                               LinearLayout jianSelLayout, LinearLayout jianSelMusic,
                               TextSelectorPanel textSelectorPanel) {
        // _localFieldCount sizes the table of observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.addLayout = addLayout;
        this.areaText = areaText;
        this.coverLayout = coverLayout;
        this.detailText = detailText;
        this.edtText = edtText;
        this.filterLayout = filterLayout;
        this.issaveCheckBox = issaveCheckBox;
        this.jianMusic = jianMusic;
        this.line = line;
        this.sendLayout = sendLayout;
        this.locationLayout = locationLayout;
        this.locationLl = locationLl;
        this.onlyMeCheckBox = onlyMeCheckBox;
        this.rl = rl;
        this.specialEffectsLayout = specialEffectsLayout;
        this.stickerLayout = stickerLayout;
        this.stickerLl = stickerLl;
        this.stop = stop;
        this.effectProgressBar = effectProgressBar;
        this.frameListView = frameListView;
        this.backBtn = backBtn;
        this.bottomViewStub = bottomViewStub;
        this.glSurfaceView = glSurfaceView;
        this.jianSelLayout = jianSelLayout;
        this.jianSelMusic = jianSelMusic;
        this.textSelectorPanel = textSelectorPanel;
    }

    @Nullable
    public VideoEditModel getViewModel() {
        return viewModel;
    }

    /**
     * Left to the subclass, which decides whether setting the model marks anything dirty.
     */
    public abstract void setViewModel(@Nullable VideoEditModel ViewModel);

    @NonNull
    public static VideoEditBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoEditBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed, and the cast succeeds only if DataBindingUtil maps
        // act_video_edit to a subclass of this type. With attachToRoot true, the inflated root is
        // added to root.
        return (VideoEditBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_video_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoEditBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root element's layout params are not resolved against a parent and
        // the result is not attached anywhere.
        return (VideoEditBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_video_edit, null, false, bindingComponent);
    }

    public static VideoEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoEditBinding bind(@NonNull View view,
                                        @Nullable DataBindingComponent bindingComponent) {
        // Binds views already inflated from act_video_edit instead of inflating new ones. The cast
        // relies on that layout id.
        return (VideoEditBinding) bind(bindingComponent, view, R.layout.act_video_edit);
    }
}
