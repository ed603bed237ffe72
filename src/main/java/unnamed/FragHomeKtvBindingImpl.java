/*
 * Binds a fragment layout of nine views to a HomeKtvModel. It shows a two-column RecyclerView fed
 * from the model's room list, a refresh layout wired to refresh and load-more commands, three
 * click targets, and three round avatars showing the head URLs of the first, second and third
 * rich-list users. Changes arrive through setViewModel or through four observed fields (the room
 * list and three ObservableFields), and each change sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, re-reads only
 * the model values tied to the set bits, and pushes them into the views through binding adapters.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.bean.entity.SongrichListEntity;
import com.telteria.live.model.HomeKtvModel;
import com.telteria.live.model.KtvRoomItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragHomeKtvBindingImpl extends HomeKtvFragmentBinding {

    /**
     * Both this and sViewsWithIds are null, so mapBindings has no included layouts to bind and no
     * extra views to locate by plain id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views held by their slot in the bindings array. In executeBindings, slots 1, 5 and 6 receive
     * click commands and slots 2, 3 and 4 receive avatar URLs; slot 0 only has its tag cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final CircleImageView mboundView2;
    @NonNull
    private final CircleImageView mboundView3;
    @NonNull
    private final CircleImageView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;

    /**
     * One pending-change bit per source: 0x1 room list, 0x2 secondRichUser, 0x4 firstRichUser, 0x8
     * thirdRichUser, 0x10 the viewModel reference, 0x20 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public FragHomeKtvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 9 slots, indexed as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragHomeKtvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching registrations 0 to 3 in executeBindings
        // and the cases of onFieldChange. Slot 8 is the RecyclerView and slot 7 the refresh
        // layout.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[8]
                , (SmartRefreshLayout) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings matched to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x20. Every test in executeBindings includes bit 0x20, so
            // this one bit re-reads and re-applies everything, including the grid layout manager
            // that no other bit touches.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit awaits executeBindings, which clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is accepted. For any other id the method returns false, so the caller
        // knows this binding has no such variable and nothing changes.
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((HomeKtvModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeKtvModel ViewModel) {
        // Sets bit 0x10, which every mask except the 0x20-only layout-manager test includes. The
        // next pass therefore re-reads all model fields and re-registers all four observables
        // against the new model. notifyPropertyChanged(2) tells listeners of the viewModel
        // property, and requestRebind schedules that pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 room list, 1 secondRichUser, 2
        // firstRichUser, 3 thirdRichUser. Returning true signals that a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTopPbservableList((ObservableList<KtvRoomItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelTwo((ObservableField<SongrichListEntity.RichListVOBean>) object, fieldId);
            case 2:
                return onChangeViewModelOne((ObservableField<SongrichListEntity.RichListVOBean>) object, fieldId);
            case 3:
                return onChangeViewModelTree((ObservableField<SongrichListEntity.RichListVOBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTopPbservableList(ObservableList<KtvRoomItemViewModel> ViewModelTopPbservableList, int fieldId) {
        // fieldId 0 is the whole-object change id. Only that id sets bit 0x1 and returns true; any
        // other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTwo(ObservableField<SongrichListEntity.RichListVOBean> ViewModelTwo, int fieldId) {
        // Same rule as the list handler, setting bit 0x2 so that only the secondRichUser avatar
        // read and image update run.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOne(ObservableField<SongrichListEntity.RichListVOBean> ViewModelOne, int fieldId) {
        // Bit 0x4 limits the pass to the firstRichUser avatar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTree(ObservableField<SongrichListEntity.RichListVOBean> ViewModelTree, int fieldId) {
        // Bit 0x8 limits the pass to the thirdRichUser avatar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears them inside the lock. A change that lands while this pass
        // runs then sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once. A null model leaves every local below null, and those nulls are then passed
        // on to the views and adapters.
        HomeKtvModel viewModel = this.mViewModel;
        ObservableList ViewModelKtvItems = null;
        BindingRecyclerViewAdapter ViewModelKtvAdapter = null;
        ItemBinding ViewModelKtvItemBinding = null;
        BindingCommand ViewModelLoadMoreCommand = null;
        BindingCommand ViewModelRefreshCommand = null;
        BindingCommand ViewModelFocusCommand = null;
        BindingCommand ViewModelRankingCommand = null;
        BindingCommand ViewModelRankingCommand2 = null;
        ObservableField<SongrichListEntity.RichListVOBean> ViewModelSecondRichUser = null;
        SongrichListEntity.RichListVOBean ViewModelSecondRichUserGet = null;
        String viewModelSecondRichUserGetHeadUrl = null;
        ObservableField<SongrichListEntity.RichListVOBean> ViewModelFirstRichUser = null;
        SongrichListEntity.RichListVOBean ViewModelFirstRichUserGet = null;
        String viewModelFirstRichUserGetHeadUrl = null;
        ObservableField<SongrichListEntity.RichListVOBean> ViewModelTree = null;
        SongrichListEntity.RichListVOBean ViewModelTreeGet = null;
        String viewModelTreeGetHeadUrl = null;

        // 0x3f covers all six bits. Each inner test pairs one source bit with 0x10 and 0x20, so a
        // model swap or invalidation re-reads every group. Example: a thirdRichUser change gives
        // 0x08, which passes only the 0x38 test.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are plain fields with no observer, so they are re-read only when the model
            // itself changed or on full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {
                // read viewModel.loadMoreCommand
                ViewModelLoadMoreCommand = null;
                if (viewModel != null) {
                    ViewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
                // read viewModel.refreshCommand
                ViewModelRefreshCommand = null;
                if (viewModel != null) {
                    ViewModelRefreshCommand = viewModel.refreshCommand;
                }
                // read viewModel.focusCommand
                ViewModelFocusCommand = null;
                if (viewModel != null) {
                    ViewModelFocusCommand = viewModel.focusCommand;
                }
                // read viewModel.rankingCommand
                ViewModelRankingCommand = null;
                if (viewModel != null) {
                    ViewModelRankingCommand = viewModel.rankingCommand;
                }
                // read viewModel.roomStatusCommand
                ViewModelRankingCommand2 = null;
                if (viewModel != null) {
                    ViewModelRankingCommand2 = viewModel.roomStatusCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                // read viewModel.ktvItems
                ViewModelKtvItems = null;
                if (viewModel != null) {
                    ViewModelKtvItems = viewModel.ktvItems;
                }

                // Moves the slot-0 listener onto the current list, or drops it when the list is
                // null. Later list changes then reach onFieldChange with slot 0 and set bit 0x1.
                updateRegistration(0, ViewModelKtvItems);


                // read viewModel.ktvItemBinding
                ViewModelKtvItemBinding = null;
                // read viewModel.ktvAdapter
                ViewModelKtvAdapter = null;
                if (viewModel != null) {
                    ViewModelKtvItemBinding = viewModel.ktvItemBinding;
                    ViewModelKtvAdapter = viewModel.ktvAdapter;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                // read viewModel.secondRichUser
                ViewModelSecondRichUser = null;
                if (viewModel != null) {
                    ViewModelSecondRichUser = viewModel.secondRichUser;
                }

                // Observes the field itself, so putting a new RichListVOBean into it sets bit 0x2;
                // changes inside the bean are not observed here.
                updateRegistration(1, ViewModelSecondRichUser);


                // read viewModel.secondRichUser.get()
                ViewModelSecondRichUserGet = null;
                // Each step of the chain is null-guarded, so a missing model, field or bean all
                // yield a null head URL.
                if (ViewModelSecondRichUser != null) {
                    ViewModelSecondRichUserGet = ViewModelSecondRichUser.get();
                }


                // read viewModel.secondRichUser.get() != null ? viewModel.secondRichUser.get().headUrl : null
                viewModelSecondRichUserGetHeadUrl = null;
                if (ViewModelSecondRichUserGet != null) {
                    viewModelSecondRichUserGetHeadUrl = ViewModelSecondRichUserGet.getHeadUrl();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                // read viewModel.firstRichUser
                ViewModelFirstRichUser = null;
                if (viewModel != null) {
                    ViewModelFirstRichUser = viewModel.firstRichUser;
                }

                // Slot 2 is firstRichUser, matching the onChangeViewModelOne case.
                updateRegistration(2, ViewModelFirstRichUser);


                // read viewModel.firstRichUser.get()
                ViewModelFirstRichUserGet = null;
                if (ViewModelFirstRichUser != null) {
                    ViewModelFirstRichUserGet = ViewModelFirstRichUser.get();
                }


                // read viewModel.firstRichUser.get() != null ? viewModel.firstRichUser.get().headUrl : null
                viewModelFirstRichUserGetHeadUrl = null;
                if (ViewModelFirstRichUserGet != null) {
                    viewModelFirstRichUserGetHeadUrl = ViewModelFirstRichUserGet.getHeadUrl();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                // read viewModel.thirdRichUser
                ViewModelTree = null;
                if (viewModel != null) {
                    ViewModelTree = viewModel.thirdRichUser;
                }

                // Slot 3 is thirdRichUser, matching the onChangeViewModelTree case.
                updateRegistration(3, ViewModelTree);


                // read viewModel.thirdRichUser.get()
                ViewModelTreeGet = null;
                if (ViewModelTree != null) {
                    ViewModelTreeGet = ViewModelTree.get();
                }


                // read viewModel.thirdRichUser.get() != null ? viewModel.thirdRichUser.get().headUrl : null
                viewModelTreeGetHeadUrl = null;
                if (ViewModelTreeGet != null) {
                    viewModelTreeGetHeadUrl = ViewModelTreeGet.getHeadUrl();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full invalidation, so swapping the model keeps the existing two-column
            // grid layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Re-applied on a list change as well as on a model change; item ids and the
            // view-holder factory are left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelKtvItemBinding, ViewModelKtvItems, ViewModelKtvAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // View 1 takes rankingCommand, view 5 roomStatusCommand and view 6 focusCommand. The
            // refresh layout gets both its refresh and load-more commands in one call.
            BindingAdapters.onClickCommand(this.mboundView1, ViewModelRankingCommand, false);
            BindingAdapters.onClickCommand(this.mboundView5, ViewModelRankingCommand2, false);
            BindingAdapters.onClickCommand(this.mboundView6, ViewModelFocusCommand, false);
            RefreshBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, ViewModelRefreshCommand, ViewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Avatar order in the views is second, first, third: view 2 shows secondRichUser, view
            // 3 firstRichUser and view 4 thirdRichUser.
            ImageBindingAdapter.setImageUri(this.mboundView2, viewModelSecondRichUserGetHeadUrl);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ImageBindingAdapter.setImageUri(this.mboundView3, viewModelFirstRichUserGetHeadUrl);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageBindingAdapter.setImageUri(this.mboundView4, viewModelTreeGetHeadUrl);
        }
    }
}
