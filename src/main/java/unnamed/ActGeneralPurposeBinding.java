/*
 * Declares the typed handle for the act_general_purpose layout: three clickable areas, three
 * status icons and a bindable GeneralPurposeModel. The subclass passes the views into the
 * constructor and implements setViewModel, which is how the model reaches the layout's
 * expressions. The static inflate overloads create the view tree through DataBindingUtil. The bind
 * overloads attach to views already inflated from the same layout. Both return the binding typed
 * as this class.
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
import android.widget.RelativeLayout;

import com.telteria.live.R;
import com.telteria.live.model.GeneralPurposeModel;

public abstract class ActGeneralPurposeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clickAreaOne;
    @NonNull
    public final RelativeLayout clickAreaTwo;
    @NonNull
    public final RelativeLayout clickAreaThree;
    @NonNull
    public final ImageView statusOneIcon;
    @NonNull
    public final ImageView statusThreeIcon;
    @NonNull
    public final ImageView statusTwoIcon;
    /**
     * Read by the subclass's executeBindings for the click command and the setting field; write it
     * only through setViewModel so that the change is flagged.
     */
    @Bindable
    protected GeneralPurposeModel viewModel;

    /**
     * The icons arrive in the order one, three, two; a caller must pass them in that order,
     * because the fields are assigned by position.
     */
    protected ActGeneralPurposeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout clickAreaOne
            , RelativeLayout clickAreaTwo
            , RelativeLayout clickAreaThree
            , ImageView statusOneIcon
            , ImageView statusThreeIcon
            , ImageView statusTwoIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clickAreaOne = clickAreaOne;
        this.clickAreaTwo = clickAreaTwo;
        this.clickAreaThree = clickAreaThree;
        this.statusOneIcon = statusOneIcon;
        this.statusThreeIcon = statusThreeIcon;
        this.statusTwoIcon = statusTwoIcon;
    }

    @Nullable
    public GeneralPurposeModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable GeneralPurposeModel viewModel);

    @NonNull
    public static ActGeneralPurposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActGeneralPurposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActGeneralPurposeBinding>inflate(inflater, R.layout.act_general_purpose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActGeneralPurposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActGeneralPurposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the caller attaches the returned root view.
        return DataBindingUtil.<ActGeneralPurposeBinding>inflate(inflater, R.layout.act_general_purpose, null, false, bindingComponent);
    }

    public static ActGeneralPurposeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActGeneralPurposeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from act_general_purpose.
        return (ActGeneralPurposeBinding) bind(bindingComponent, view, R.layout.act_general_purpose);
    }
}
