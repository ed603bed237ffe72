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
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

/**
 * Holds the views of act_close_chact: the account's avatar, name and code, the chat time and
 * the total amount, all filled in by the screen.
 */
public abstract class ActCloseChactBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final TextView userCodeText;
    @Bindable
    protected ToolbarViewModel viewModel;

    protected ActCloseChactBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , TextView nameText
        , TextView timeText
        , TextView totalAmountText
        , TextView userCodeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.totalAmountText = totalAmountText;
        this.userCodeText = userCodeText;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

    @Nullable
    public ToolbarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActCloseChactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCloseChactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActCloseChactBinding>inflate(inflater, R.layout.act_close_chact, root, attachToRoot, component);
    }

    @NonNull
    public static ActCloseChactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCloseChactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActCloseChactBinding>inflate(inflater, R.layout.act_close_chact, null, false, component);
    }

    public static ActCloseChactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActCloseChactBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated act_close_chact layout.
        return (ActCloseChactBinding) bind(component, view, R.layout.act_close_chact);
    }
}
