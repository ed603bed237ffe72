/*
 * Base binding for the act_inform_particulars layout. It exposes six RelativeLayout rows, each
 * with its ImageView, plus a RecyclerView and two TextViews as final fields, and holds a bindable
 * InformParticularsModel. Every static inflate and bind overload ends in DataBindingUtil with that
 * layout id, which yields an instance whose subclass fills these fields from the layout's views.
 * Subclasses must implement setViewModel to store the model and schedule a rebind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.model.InformParticularsModel;

public abstract class InformParticularsBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final RelativeLayout informAbuse;
    @NonNull
    public final ImageView informAbuseIm;
    @NonNull
    public final RelativeLayout informAdvertising;
    @NonNull
    public final ImageView informAdvertisingIm;
    @NonNull
    public final TextView informContext;
    @NonNull
    public final RelativeLayout informFraud;
    @NonNull
    public final ImageView informFraudIm;
    @NonNull
    public final RelativeLayout informHarassment;
    @NonNull
    public final ImageView informHarassmentIm;
    @NonNull
    public final RelativeLayout informIllegal;
    @NonNull
    public final ImageView informIllegalIm;
    @NonNull
    public final RecyclerView informRl;
    @NonNull
    public final RelativeLayout informViolations;
    @NonNull
    public final ImageView informViolationsIm;
    @NonNull
    public final TextView particularsImgData;
    @Bindable
    protected InformParticularsModel viewModel;

    /**
     * Each view argument is stored in the field of the same name. _localFieldCount goes to
     * ViewDataBinding and sets how many observable slots the binding can register.
     */
    protected InformParticularsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout informAbuse
        , ImageView informAbuseIm
        , RelativeLayout informAdvertising
        , ImageView informAdvertisingIm
        , TextView informContext
        , RelativeLayout informFraud
        , ImageView informFraudIm
        , RelativeLayout informHarassment
        , ImageView informHarassmentIm
        , RelativeLayout informIllegal
        , ImageView informIllegalIm
        , RecyclerView informRl
        , RelativeLayout informViolations
        , ImageView informViolationsIm
        , TextView particularsImgData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.informAbuse = informAbuse;
        this.informAbuseIm = informAbuseIm;
        this.informAdvertising = informAdvertising;
        this.informAdvertisingIm = informAdvertisingIm;
        this.informContext = informContext;
        this.informFraud = informFraud;
        this.informFraudIm = informFraudIm;
        this.informHarassment = informHarassment;
        this.informHarassmentIm = informHarassmentIm;
        this.informIllegal = informIllegal;
        this.informIllegalIm = informIllegalIm;
        this.informRl = informRl;
        this.informViolations = informViolations;
        this.informViolationsIm = informViolationsIm;
        this.particularsImgData = particularsImgData;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind. getViewModel returns
     * whatever was stored last, which may be null.
     */
    public abstract void setViewModel(@Nullable InformParticularsModel viewModel);
    @Nullable
    public InformParticularsModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static InformParticularsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(), which may
        // itself be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InformParticularsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root is used
        // only for layout parameters.
        return (InformParticularsBinding)DataBindingUtil.<InformParticularsBinding>inflate(inflater, com.telteria.live.R.layout.act_inform_particulars, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InformParticularsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InformParticularsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching, so the caller must add the returned
        // root view itself.
        return (InformParticularsBinding)DataBindingUtil.<InformParticularsBinding>inflate(inflater, com.telteria.live.R.layout.act_inform_particulars, null, false, bindingComponent);
    }
    public static InformParticularsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InformParticularsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This binds a view already inflated from act_inform_particulars, instead of inflating a
        // new one.
        return (InformParticularsBinding)bind(bindingComponent, view, com.telteria.live.R.layout.act_inform_particulars);
    }
}
