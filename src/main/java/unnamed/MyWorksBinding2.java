package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.model.ToolbarViewModel;

/**
 * Holds the views of frag_my_works: the pin check box, the delete button, the content layout
 * that holds the works list, and the list.
 */
public abstract class MyWorksBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CheckBox selectAllCheckBox;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout toolbarLayout;
    @Bindable
    protected ToolbarViewModel viewModel;

    protected MyWorksBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , CheckBox selectAllCheckBox
        , TextView titleText
        , LinearLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
