/*
 * Keeps a chat room list screen in step with a ChatFragModel. setViewModel, or a change reported
 * by the model's roomList, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads those bits to decide which model fields to re-read and which view setters to call. The
 * room list feeds a two-column grid RecyclerView, and the model's commands go to two click targets
 * and the refresh layout. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package unnamed;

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
import com.telteria.live.model.ChatFragModel;
import com.telteria.live.model.ChatRoomItemModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds a ChatFragModel to this layout; recyclerView, refreshLayout and viewModel are fields
 * inherited from HomeChitchatBinding.
 */
public class ChatFragmentBindingImpl extends HomeChitchatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ChatFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 tagged views into an array indexed by tag number,
        // and the private constructor picks views out of it by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the one that updateRegistration(0, ...) uses for
        // the room list; indexes 4 and 3 must match the layout's tag order.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, but invalidateAll replaces it with 0x4 before any
        // pass, and that bit alone runs every step of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits without harm, because 0x4 falls
                // inside both the 0x7 and 0x6 masks.
                mDirtyFlags = 0x4L;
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
            setViewModel((ChatFragModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatFragModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the list, adapter, item binding and all four
            // commands from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopPbservableList((ObservableList<ChatRoomItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopPbservableList(ObservableList<ChatRoomItemModel> ViewModelTopPbservableList, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the whole-object id marks the list dirty; 0x1 re-runs the adapter step
                    // but not the command step, and returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.telteria.live.model.ChatFragModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.telteria.live.model.ChatRoomItemModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.telteria.live.model.ChatRoomItemModel> viewModelAdapter = null;
        ObservableList<ChatRoomItemModel> viewModelTopPbservableList = null;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelSearchCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelCreateRoomCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model every local stays null, so the setters below receive nulls.
                if (viewModel != null) {
                    // read viewModel.roomList
                    viewModelTopPbservableList = viewModel.roomList;
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelAdapter = viewModel.adapter;
                }
                // Moves the slot-0 listener to the current list, so a list from a replaced model
                // no longer reports into this binding.
                updateRegistration(0, viewModelTopPbservableList);

                // Commands are re-read only for 0x2 or 0x4; a list change alone (0x1) keeps the
                // command bindings already in place.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                            // read viewModel.searchCommand
                            viewModelSearchCommand = viewModel.searchCommand;
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.createRoomCommand
                            viewModelCreateRoomCommand = viewModel.createRoomCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidate sets the layout manager, so a new model keeps the existing
            // two-column grid.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelTopPbservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.mboundView1, viewModelSearchCommand, false);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelCreateRoomCommand, false);
            RefreshBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
