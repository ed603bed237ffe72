package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
}
