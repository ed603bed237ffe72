package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import com.telteria.live.model.CommodityItemViewModel;
import com.telteria.live.model.MyCommodityModel;

/**
 * Binds the commodity list page: pull and load-more run the model's commands, the list shows
 * viewModel.items, the add entry follows emptyVisibility and runs addCommand.
 */
public class MyCommodityBindingImpl extends MyCommodityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 to 4 the views found by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView emptyText;
    @NonNull
    private final TextView addText;
    // dirty flags: 0x1L items, 0x2L emptyVisibility, 0x4L viewModel, 0x8L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyCommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText = (TextView) bindings[3];
        this.emptyText.setTag(null);
        this.addText = (TextView) bindings[4];
        this.addText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((MyCommodityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyCommodityModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<com.telteria.live.model.CommodityItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<com.telteria.live.model.CommodityItemViewModel> ViewModelItems, int fieldId) {
        // Only a change of the whole value (field id 0) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyVisibility(ObservableInt ViewModelEmptyVisibility, int fieldId) {
        // Only a change of the whole value (field id 0) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCommodityModel viewModel = this.viewModel;
        ObservableList<com.telteria.live.model.CommodityItemViewModel> items = null;
        ItemBinding<com.telteria.live.model.CommodityItemViewModel> itemBinding = null;
        BindingRecyclerViewAdapter<com.telteria.live.model.CommodityItemViewModel> adapter = null;
        int emptyVisibility = 0;
        ConditionalAction refreshCommand = null;
        ConditionalAction loadMoreCommand = null;
        ConditionalAction addCommand = null;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableList<com.telteria.live.model.CommodityItemViewModel> viewModelItems = null;
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            updateRegistration(0, viewModelItems);
            ObservableList<com.telteria.live.model.CommodityItemViewModel> value = viewModelItems;
            if (value != null) {
                items = value;
                itemBinding = viewModel.itemBinding;
                adapter = viewModel.adapter;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt viewModelEmptyVisibility = null;
            if (viewModel != null) {
                // read viewModel.emptyVisibility
                viewModelEmptyVisibility = viewModel.emptyVisibility;
            }
            updateRegistration(1, viewModelEmptyVisibility);
            int value = 0;
            if (viewModelEmptyVisibility != null) {
                value = viewModelEmptyVisibility.get();
            }
            emptyVisibility = value;
        }
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            refreshCommand = viewModel.refreshCommand;
            loadMoreCommand = viewModel.loadMoreCommand;
            addCommand = viewModel.addCommand;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.addText.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RefreshBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, refreshCommand, loadMoreCommand);
            BindingAdapters.onClickCommand(this.addText, addCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
}
