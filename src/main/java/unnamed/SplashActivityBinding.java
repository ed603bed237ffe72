package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.telteria.live.model.ToolbarViewModel;

/**
 * Holds the views of act_splash: the countdown text, which also skips the wait when
 * tapped. The subclass supplies setViewModel.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeText;
    @Bindable
    protected ToolbarViewModel viewModel;

    protected SplashActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
