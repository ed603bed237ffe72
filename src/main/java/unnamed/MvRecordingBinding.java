/*
 * Ties the act_mv_recording layout to typed view references and a ToolbarViewModel for a screen
 * with a GLSurfaceView preview, a lyrics view, a banner and recording controls. The static inflate
 * and bind methods create or attach a binding through DataBindingUtil and cast the result to this
 * type. A subclass such as MvRecordingBindingImpl passes every view to the protected constructor
 * and implements setViewModel. The toolbar is a nested binding registered as contained.
 * fuBaseBottom is a stub whose views exist only after it is inflated, so callers must go through
 * the ViewStubProxy.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;
import com.telteria.live.view.lrc.impl.LrcView;
import com.youth.banner.Banner;

@SuppressWarnings("unchecked")
public abstract class MvRecordingBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included toolbar layout rather than a view; the constructor
     * registers it as contained, so its rebind requests run through this binding.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final ImageView adjustBrightnessButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout features;
    /**
     * A proxy for a ViewStub: the stub itself is reachable before inflation, while the inflated
     * view and its binding stay null until the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy fuBaseBottom;
    @NonNull
    public final TextView fuBaseEffectDescription;
    @NonNull
    public final LrcView lrc;
    @NonNull
    public final ImageView mkfImg;
    @NonNull
    public final ImageView mkfImgTwo;
    @NonNull
    public final LinearLayout mkfLinear;
    @NonNull
    public final LinearLayout mkfLl;
    @NonNull
    public final TextView mkfTv;
    @NonNull
    public final TextView mkfTvTwo;
    @NonNull
    public final LinearLayout mvComplite;
    @NonNull
    public final ImageView record;
    @NonNull
    public final TextView recordTime;
    @NonNull
    public final LinearLayout rightSide;
    @NonNull
    public final LinearLayout selmusic;
    @NonNull
    public final GLSurfaceView surface;
    @NonNull
    public final LinearLayout switchCamera;
    @NonNull
    public final ImageView switchFlash;
    @NonNull
    public final LinearLayout switchFlashLl;
    @Bindable
    protected ToolbarViewModel viewModel;

    /**
     * Views arrive in a different order from the field declarations, with the toolbar last. A
     * subclass must pass them in exactly this parameter order: several share a type, so a swap
     * would still compile. _localFieldCount sets how many observable objects the base class can
     * track.
     */
    protected MvRecordingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView adjustBrightnessButton, RelativeLayout rootLayout, Banner banner, LinearLayout features, ViewStubProxy fuBaseBottom, TextView fuBaseEffectDescription, LrcView lrc, ImageView mkfImg, ImageView mkfImgTwo, LinearLayout mkfLinear, LinearLayout mkfLl, TextView mkfTv, TextView mkfTvTwo, LinearLayout mvComplite, ImageView record, TextView recordTime, LinearLayout rightSide, LinearLayout selmusic, GLSurfaceView surface, LinearLayout switchCamera, ImageView switchFlash, LinearLayout switchFlashLl, LayoutToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustBrightnessButton = adjustBrightnessButton;
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.features = features;
        this.fuBaseBottom = fuBaseBottom;
        this.fuBaseEffectDescription = fuBaseEffectDescription;
        this.lrc = lrc;
        this.mkfImg = mkfImg;
        this.mkfImgTwo = mkfImgTwo;
        this.mkfLinear = mkfLinear;
        this.mkfLl = mkfLl;
        this.mkfTv = mkfTv;
        this.mkfTvTwo = mkfTvTwo;
        this.mvComplite = mvComplite;
        this.record = record;
        this.recordTime = recordTime;
        this.rightSide = rightSide;
        this.selmusic = selmusic;
        this.surface = surface;
        this.switchCamera = switchCamera;
        this.switchFlash = switchFlash;
        this.switchFlashLl = switchFlashLl;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one, so the toolbar's rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.toolbar);
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind rather than
     * updating views at once.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default DataBindingComponent; root supplies layout params, and the view is added to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static MvRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component supplies the binding adapters for this one inflation instead of the default
     * component.
     */
    @NonNull
    public static MvRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MvRecordingBinding)DataBindingUtil.<MvRecordingBinding>inflate(inflater, R.layout.act_mv_recording, root, attachToRoot, component);
    }

    @NonNull
    public static MvRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view gets no container layout
     * params and the caller must add it.
     */
    @NonNull
    public static MvRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (MvRecordingBinding)DataBindingUtil.<MvRecordingBinding>inflate(inflater, R.layout.act_mv_recording, null, false, component);
    }

    /**
     * Binds a view already inflated from act_mv_recording; the view must be that layout's root.
     */
    public static MvRecordingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's static bind with this layout id and casts the result.
     */
    public static MvRecordingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MvRecordingBinding)bind(component, view, R.layout.act_mv_recording);
    }
}
