/*
 * Keeps the frag_home_constantly screen in step with a HomeConstantModel. Five dirty bits record
 * what changed: displayItems, constantItems, tabIndex, the model itself and a full invalidate.
 * setViewModel and the three onChange handlers set these bits under synchronized(this).
 * executeBindings snapshots the bits and re-reads only the model fields whose masks match. The two
 * lists feed the two RecyclerViews through the shared itemBinding, tabIndex styles three tab
 * labels, and the commands go to the click targets and the refresh layout.
 */
package unnamed;

import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telteria.live.R;
import com.telteria.live.model.HomeConstantModel;
import com.telteria.live.model.RoomItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class HomeConstantlyFragmentBindingImpl extends HomeConstantlyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public HomeConstantlyFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of tagged views in the layout, and the constructor below reads the
        // array by those tag indexes, so they must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeConstantlyFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for displayItems, 1 for constantItems and 2 for tabIndex,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (SmartRefreshLayout) bindings[3]
            );
        this.topRecyclerView.setTag(null);
        this.bottomRecyclerView.setTag(null);
        this.listLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10, which every mask in executeBindings
        // includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending bits, which is harmless because 0x10 alone already
                // re-runs each binding step.
                mDirtyFlags = 0x10L;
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
            setViewModel((HomeConstantModel) variable);
        }
        else {
            // Any id other than 2 returns false and the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeConstantModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside every model-field mask (0x18, 0x19, 0x1a, 0x1b, 0x1c), so a new
            // model is re-read in full on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopPbservableList((ObservableList<RoomItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<RoomItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopPbservableList(ObservableList<RoomItemViewModel> ViewModelTopPbservableList, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 counts. Bit 0x1 re-reads displayItems, topAdapter and
                    // itemBinding and rebinds the bottom RecyclerView; tabs and commands are left
                    // alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<RoomItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 re-reads adapter, constantItems and itemBinding and rebinds the top
                    // RecyclerView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveType(ObservableInt ViewModelLiveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 only re-reads tabIndex and restyles the three tab labels.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets a bit
        // for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.telteria.live.model.HomeConstantModel viewModel = mViewModel;
        BindingCommand viewModelAddLiveCommand = null;
        BindingCommand viewModelLiveCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelAttentionTabCommand = null;
        BindingCommand viewModelFuzzyQueryCommand = null;
        BindingCommand viewModelRankingCommand = null;
        BindingCommand viewModelRecommendTabCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelNearbyRankingCommand = null;
        BindingCommand viewModelNearbyTabCommand = null;
        BindingCommand viewModelLiveListCommand = null;
        ItemBinding<RoomItemViewModel> viewModelItemBinding = null;
        ObservableList<RoomItemViewModel> viewModelTopPbservableList = null;
        BindingRecyclerViewAdapter<RoomItemViewModel> viewModelTopAdapter = null;
        ObservableList<RoomItemViewModel> viewModelObservableList = null;
        BindingRecyclerViewAdapter<RoomItemViewModel> viewModelAdapter = null;
        ObservableInt viewModelLiveType = null;
        // Stays 0 when there is no model or no tabIndex, so the tab-0 styling applies in that
        // case.
        int liveType = 0;
        int mboundView7TextColor = 0;
        float mboundView7TextSize = 0;
        int mboundView8TextColor = 0;
        float mboundView8TextSize = 0;
        int mboundView9TextColor = 0;
        float mboundView9TextSize = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Commands are read only under 0x8 or 0x10; a list or tab change skips this block, and
            // the click bindings keep their earlier commands.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addLiveCommand
                    viewModelAddLiveCommand = viewModel.addLiveCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.attentionTabCommand
                    viewModelAttentionTabCommand = viewModel.attentionTabCommand;
                    // read viewModel.fuzzyQueryCommand
                    viewModelFuzzyQueryCommand = viewModel.fuzzyQueryCommand;
                    // read viewModel.rankingCommand
                    viewModelRankingCommand = viewModel.rankingCommand;
                    // read viewModel.recommendTabCommand
                    viewModelRecommendTabCommand = viewModel.recommendTabCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.nearbyRankingCommand
                    viewModelNearbyRankingCommand = viewModel.nearbyRankingCommand;
                    // read viewModel.liveCommand
                    viewModelLiveCommand = viewModel.liveCommand;
                    // read viewModel.nearbyTabCommand
                    viewModelNearbyTabCommand = viewModel.nearbyTabCommand;
                    // read viewModel.liveListCommand
                    viewModelLiveListCommand = viewModel.liveListCommand;
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayItems
                    viewModelTopPbservableList = viewModel.displayItems;
                    // read viewModel.topAdapter
                    viewModelTopAdapter = viewModel.topAdapter;
                }
                // Moves slot 0's listener to the current displayItems, or to null with no model,
                // so a replaced list stops reporting into this binding.
                updateRegistration(0, viewModelTopPbservableList);
            }

            // Both setAdapter calls use itemBinding, so its mask 0x1b is the union of their masks
            // 0x19 and 0x1a; a narrower mask would hand one of them a null item binding.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.constantItems
                    viewModelObservableList = viewModel.constantItems;
                }
                // Slot 1 now observes the current constantItems, so its changes reach
                // onChangeViewModelObservableList.
                updateRegistration(1, viewModelObservableList);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabIndex
                    viewModelLiveType = viewModel.tabIndex;
                }
                // Slot 2 observes the tabIndex ObservableInt, so a change to its value reaches
                // onChangeViewModelLiveType.
                updateRegistration(2, viewModelLiveType);

                if (viewModelLiveType != null) {
                    // read liveType.get()
                    liveType = viewModelLiveType.get();
                }
                boolean liveTypeIs1 = liveType == 1;
                boolean liveTypeIs0 = liveType == 0;
                boolean liveTypeIs2 = liveType == 2;

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (liveTypeIs1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (liveTypeIs0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (liveTypeIs2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // Each label gets sp_18 when the tab index equals its position (mboundView7 for 0,
                // mboundView8 for 1, mboundView9 for 2) and sp_15 otherwise. For example, tabIndex
                // 2 enlarges only mboundView9.
                mboundView8TextSize = liveTypeIs1 ? this.mboundView8.getResources().getDimension(R.dimen.sp_18) : this.mboundView8.getResources().getDimension(R.dimen.sp_15);
                mboundView7TextColor = liveTypeIs0 ? getColorFromResource(this.mboundView7, R.color.color_fffff) : getColorFromResource(this.mboundView7, R.color.color_DDDDDD);
                mboundView7TextSize = liveTypeIs0 ? this.mboundView7.getResources().getDimension(R.dimen.sp_18) : this.mboundView7.getResources().getDimension(R.dimen.sp_15);
                mboundView9TextColor = liveTypeIs0 ? getColorFromResource(this.mboundView9, R.color.color_fffff) : getColorFromResource(this.mboundView9, R.color.color_DDDDDD);
                mboundView8TextColor = liveTypeIs0 ? getColorFromResource(this.mboundView8, R.color.color_fffff) : getColorFromResource(this.mboundView8, R.color.color_DDDDDD);
                mboundView9TextSize = liveTypeIs2 ? this.mboundView9.getResources().getDimension(R.dimen.sp_18) : this.mboundView9.getResources().getDimension(R.dimen.sp_15);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Layout managers are set only on a full invalidate, so a new model keeps both
            // two-column grids.
            BindingRecyclerViewAdapters.setLayoutManager(this.topRecyclerView, LayoutManagers.grid(2));
            BindingRecyclerViewAdapters.setLayoutManager(this.bottomRecyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The top RecyclerView shows constantItems through the model's adapter and is rebound
            // on 0x2, 0x8 or 0x10.
            BindingRecyclerViewAdapters.setAdapter(this.topRecyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The bottom RecyclerView shows displayItems through topAdapter and is rebound on 0x1,
            // 0x8 or 0x10.
            BindingRecyclerViewAdapters.setAdapter(this.bottomRecyclerView, viewModelItemBinding, viewModelTopPbservableList, viewModelTopAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.onClickCommand(this.listLayout, viewModelFuzzyQueryCommand, false);
            BindingAdapters.onClickCommand(this.mboundView11, viewModelLiveListCommand, false);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelLiveCommand, false);
            BindingAdapters.onClickCommand(this.mboundView5, viewModelRankingCommand, false);
            BindingAdapters.onClickCommand(this.mboundView6, viewModelNearbyRankingCommand, false);
            BindingAdapters.onClickCommand(this.mboundView7, viewModelRecommendTabCommand, false);
            BindingAdapters.onClickCommand(this.mboundView8, viewModelNearbyTabCommand, false);
            BindingAdapters.onClickCommand(this.mboundView9, viewModelAttentionTabCommand, false);
            BindingAdapters.onClickCommand(this.titleText, viewModelAddLiveCommand, false);
            // A single call gives the refresh layout both its refresh command and its load-more
            // command.
            RefreshBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The six values are computed only inside the 0x1c block, and this block uses the same
            // mask, so their zero defaults are never applied to the views.
            this.mboundView7.setTextColor(mboundView7TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView7, mboundView7TextSize);
            this.mboundView8.setTextColor(mboundView8TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView8, mboundView8TextSize);
            this.mboundView9.setTextColor(mboundView9TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView9, mboundView9TextSize);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayItems
        flag 1 (0x2L): viewModel.constantItems
        flag 2 (0x4L): viewModel.tabIndex
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
