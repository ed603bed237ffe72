/*
 * Binds a screen made of a root LinearLayout, an included toolbar layout, a SmartRefreshLayout and
 * a RecyclerView to a VideoEarnModel. Setting the model, invalidating, or a change in the model's
 * observable video list each sets a bit in dirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the parts each bit affects. The list
 * is watched through a registration made inside executeBindings, so list changes are observed only
 * after a first binding pass. The included toolbar binding is invalidated, queried and executed
 * together with this one.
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
import com.telteria.live.model.VideoEarnItemViewModel;
import com.telteria.live.model.VideoEarnModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class VideoEarnBindingImpl extends ActVideoEarnBinding {

    /**
     * Describes the single include: mapped slot 3 is the layout_toolbar include, placed inside the
     * view at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this layout is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    /**
     * Bit 0x1 means the video list changed, 0x2 a new model and 0x4 a full refresh. The start
     * value -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4); // 引入的布局
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    public VideoEarnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 LinearLayout 1 SmartRefreshLayout 2 RecyclerView 3 layout_toolbar
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoEarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch, matching the single slot
        // 0 used for the video list.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[3]; // 工具栏
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.containerLayout = (LinearLayout) bindings[0]; // 整个布局
        // The tag was only needed to locate the view while mapping; clearing it frees the view's
        // tag.
        this.containerLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Makes the first pass set the toolbar model, the refresh commands, the layout manager and
        // the adapter, all with null values while no model has been supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops pending 0x1 and 0x2 bits. That is harmless,
            // because 0x4 passes every test in executeBindings.
            dirtyFlags = 4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work even when only the included toolbar is out of date.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id notified in setViewModel. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setViewModel((VideoEarnModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoEarnModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's property 2 before the rebind is scheduled.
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
                // Slot 0 is the video list registered in executeBindings, the only thing
                // registered, so the cast matches it.
                return onChangeViewModelObservableList((ObservableList<VideoEarnItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<VideoEarnItemViewModel> videoEarnItemViewModel, int fieldId) {
        // Only field id 0 marks the list dirty. Any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() { // 执行绑定
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VideoEarnModel viewModel = this.viewModel;
        BindingCommand onLoadMoreCommand = null;
        BindingCommand onRefreshCommand = null;
        ItemBinding<VideoEarnItemViewModel> vmEarnJtemBinding = null;
        BindingRecyclerViewAdapter<VideoEarnItemViewModel> vmEanAdapter = null;
        ObservableList<VideoEarnItemViewModel> vmEanItems = null;
        //executeBindings()方法是执行变量绑定和事件绑定的地方
        if (((0x7L & dirtyFlags) != 0)) { // viewModel改变
            // The commands are read only for a new model or a full refresh (0x2 or 0x4). On a
            // list-only change (0x1) the refresh block below is skipped as well, so their null
            // locals are never used.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (viewModel != null) {
                    onLoadMoreCommand = viewModel.loadMoreCommand; // 上拉加载
                    onRefreshCommand = viewModel.refreshCommand; // 下拉刷新
                }
            }
            if (viewModel != null) {
                vmEanItems = viewModel.videoList; // 视频列表
            }
            if (viewModel != null) {
                vmEanAdapter = viewModel.adapter; // 适配器
            }
            if (viewModel != null) {
                vmEarnJtemBinding = viewModel.itemBinding; // 条目绑定
            }
            // Re-registering slot 0 on every pass moves the listener to the model's current list,
            // or clears it when the model is null.
            updateRegistration(0, vmEanItems);
        }
        // 设置标题
        if ((dirtyFlags & 0x6L) != 0L) {
            this.toolbarBinding.setToolbarViewModel(viewModel);
            // 将onRefreshCommand放进事件中
            RefreshBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, onRefreshCommand, onLoadMoreCommand);
        }
        // 设置recyclerview的layoutManager
        if ((dirtyFlags & 4L) != 0L) {
            // Runs only on a full refresh. grid(1) gives a single-span grid, so the layout manager
            // is not replaced on model or list changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
        }
        // 设置适配器
        if ((dirtyFlags & 7L) != 0L) {
            // Example: a list change sets only 0x1, which passes this test. The adapter is rebound
            // with the fresh list while the toolbar and commands stay as they were.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmEarnJtemBinding, vmEanItems, vmEanAdapter,null, null);
        }
        // Runs the toolbar's pending bindings after this pass, so it shows the model just handed
        // to it.
        executeBindingsOn(toolbarBinding);
    }
}
