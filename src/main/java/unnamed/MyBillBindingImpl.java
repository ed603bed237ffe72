/*
 * Implements MyBillBinding, pushing a MyModeyModel into a RecyclerView list, the pull-to-refresh
 * commands and an included toolbar. Three dirty bits drive executeBindings: 0x1 when the observed
 * billList reports a change, 0x2 when setViewModel runs, and 0x4 on full invalidation. Each pass
 * reads the model's itemBinding, billList, commands and adapter, and re-registers the list
 * observer. It then applies the toolbar and refresh commands, the layout manager and the adapter,
 * depending on which bits were set.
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

import com.telteria.live.R;
import com.telteria.live.model.BillItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class MyBillBindingImpl extends MyBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 is refreshLayout, 2 is recyclerView, and 3
        // holds the toolbar binding included in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // With no id map, the refresh layout and list are located through their binding tags,
        // which the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final LayoutToolbarBinding mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observable slot count of 1 reserves slot 0 for the billList observer registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LayoutToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind and replaces any pending bits rather than adding to
                // them. Every mask below contains 0x4, so all steps run on the next pass,
                // including the layout manager setup.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.MyModeyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.MyModeyModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the current billList; changes on other slots are ignored and request
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBillList((ObservableList<BillItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBillList(ObservableList<BillItemViewModel> ViewModelBillList, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which makes the base class schedule a rebind
        // that re-applies the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.telteria.live.model.MyModeyModel viewModel = this.viewModel;
        ItemBinding<BillItemViewModel> viewModelItemBind = null;
        ObservableList<BillItemViewModel> viewModelBillList = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingRecyclerViewAdapter<BillItemViewModel> viewModelAdapter = null;

        // Any set bit triggers reading the model. If viewModel is null, every local stays null, so
        // the list, adapter and commands are passed on as null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBind = viewModel.itemBinding;
                    // read viewModel.billList
                    viewModelBillList = viewModel.billList;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // Moves the slot-0 listener onto the list just read and drops the one on any
                // previous list; a null list removes the listener.
                updateRegistration(0, viewModelBillList);
        }
        // Example: a billList change alone sets only 0x1, and 0x1 & 0x6 = 0, so the toolbar and
        // refresh commands are left as they were while the adapter block below still runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setToolbarViewModel(viewModel);
            RefreshBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Only a full invalidation passes this test, so the single-column grid layout manager is
        // set once per invalidateAll rather than on every list change.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the item layout, the list and any adapter from the model; item ids and a view
            // holder factory are passed as null, so none is supplied for them.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBind, viewModelBillList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar's own pending bindings on every pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.billList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
