/*
 * Binds the nearby-video screen (a root LinearLayout, an included toolbar, a SmartRefreshLayout
 * and a RecyclerView) to a VideoNearbyModel. Bits in dirtyFlags record a list change (0x1), a new
 * model (0x2) and a full refresh (0x4). Setters and list callbacks set them and request a rebind;
 * executeBindings takes and clears them under the lock and updates only the affected parts. The
 * video list is watched through registration slot 0, made during executeBindings. The included
 * toolbar binding is invalidated, queried and executed together with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.NearbyVideoItemViewModel;
import com.telteria.live.model.VideoNearbyModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class VideoNearbyBindingImpl extends VideoNearbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    /**
     * Held here because the base class exposes only the refresh layout.
     */
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    public VideoNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 LinearLayout 1 SmartRefreshLayout 2 RecyclerView 3 layout_toolbar
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching slot 0 used for the video list.
        super(bindingComponent, root, 1, (SmartRefreshLayout) bindings[1]);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[3];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // Tags were only needed to find these views while mapping; clearing them frees the views'
        // tags.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes every test in executeBindings, so overwriting pending 0x1 or 0x2 bits
            // loses nothing.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included toolbar is out of date.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 matches the property notified in setViewModel. Other ids return false and change
        // nothing.
        if (2 == variableId) {
            setViewModel((VideoNearbyModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoNearbyModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers of property 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds only the video list registered in executeBindings, so the cast
                // matches it.
                return onChangeViewModelObservableList((ObservableList<NearbyVideoItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<NearbyVideoItemViewModel> nearbyVideoItemViewModel, int fieldId) {
        // Only field id 0 marks the list dirty. Other ids return false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes made during this pass set bits for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        VideoNearbyModel viewModel = this.viewModel;
        BindingCommand onRefreshOrLoadMoreCommand = null;
        BindingCommand onRefreshCommand = null;
        ObservableList<NearbyVideoItemViewModel> itemList = null;
        ItemBinding<NearbyVideoItemViewModel> currentItemBinding = null;
        BindingRecyclerViewAdapter<NearbyVideoItemViewModel> bindingRecyclerViewAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The commands are read only for a new model or a full refresh. On a list-only change
            // the refresh block below is skipped too, so the null locals go unused.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    onRefreshOrLoadMoreCommand = viewModel.loadMoreCommand;
                    onRefreshCommand = viewModel.refreshCommand;
                }
            }
            if (viewModel != null) {
                itemList = viewModel.videoList;
            }
            if (viewModel != null) {
                bindingRecyclerViewAdapter = viewModel.adapter;
            }
            if (viewModel != null) {
                currentItemBinding = viewModel.itemBinding;
            }
            // Re-registering each pass moves the listener to the model's current list, or clears
            // it when the model is null.
            updateRegistration(0, itemList);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
            RefreshBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, onRefreshCommand, onRefreshOrLoadMoreCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // staggeredGrid(2, 1) gives two spans laid out vertically. It is set only on a full
            // refresh, so model or list changes keep the existing layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.staggeredGrid(2, 1));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a list change sets only 0x1, which passes here. The adapter gets the new
            // list while the toolbar and refresh commands are left alone.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, currentItemBinding, itemList, bindingRecyclerViewAdapter,null, null);
        }
        // Runs the toolbar's pending bindings after this pass, so it shows the model just handed
        // to it.
        executeBindingsOn(toolbarBinding);
    }
}
