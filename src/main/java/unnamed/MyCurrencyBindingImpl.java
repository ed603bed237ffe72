/*
 * Binds the currency layout to a MyCurrencyModel. The views are current and next level images and
 * texts, percentage and count texts, a RecyclerView of recharge goods and an included toolbar. Two
 * observables from the model are registered as local fields: slot 0 for horseHonor and slot 1 for
 * rechargeGoodsList. Their change callbacks and setViewModel set dirty bits, and requestRebind
 * later runs executeBindings. That method reads the model only for the groups whose bits are set,
 * pushes text and image values through binding adapters, sets the list adapter, then flushes the
 * toolbar binding.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MyCurrencyBindingImpl extends MyCurrencyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the views with expressions take indices 0 to 9, the toolbar binding 10,
        // and the progress bar, found by id, 11.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {com.telteria.live.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telteria.live.R.id.bar_percent_progress, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView9;
    @Nullable
    private final LayoutToolbarBinding mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyCurrencyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyCurrencyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are reserved, matching slot ids 0 and 1 used with
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (com.telteria.live.view.BarPercentView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The views that carry expressions were located by their tags during mapBindings, and the
        // tags are cleared once each view is held.
        this.currentHorseImage.setTag(null);
        this.currentLevelText.setTag(null);
        this.mboundView10 = (LayoutToolbarBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.nextHorseImage.setTag(null);
        this.nextLevelText.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone is enough, since 0x8 passes every mask tested in
                // executeBindings: 0xf, 0xd, 0xe, 0xc and 0x8.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding is invalidated as well so it is redrawn in the same pass.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any bit of this binding is set or the toolbar binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and leaves the model
        // untouched.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.MyCurrencyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.MyCurrencyModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 reaches every group in executeBindings except the layout-manager step, which
            // needs bit 3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids come from updateRegistration: 0 is the horseHonor field and 1 is the goods
        // list, and the casts rely on that mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.entity.HorseHonorEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.telteria.live.model.RechargeGoodsItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.entity.HorseHonorEntity> ViewModelEntity, int fieldId) {
        // Only field id 0 sets bit 0; returning true tells the base class a rebind is needed,
        // while any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.telteria.live.model.RechargeGoodsItemModel> ViewModelObservableList, int fieldId) {
        // A list change reported with field id 0 sets bit 1, which makes the adapter step run
        // again.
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
        // The flags are copied and cleared under the lock, so a change flagged during this pass
        // waits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableField<com.telteria.live.bean.entity.HorseHonorEntity> viewModelEntity = null;
        android.databinding.ObservableList<com.telteria.live.model.RechargeGoodsItemModel> viewModelObservableList = null;
        com.telteria.live.bean.entity.HorseHonorEntity viewModelEntityGet = null;
        com.telteria.live.model.MyCurrencyModel viewModel = mViewModel;
        java.lang.String viewModelEntityNextHorseName = null;
        java.lang.String viewModelEntityPercentage = null;
        java.lang.String viewModelEntityNextHorseUrl = null;
        java.lang.String viewModelEntityNextLevelName = null;
        java.lang.String viewModelEntityCurrentHorseUrl = null;
        java.lang.String viewModelEntityCurrentHorseName = null;
        java.lang.String viewModelEntityCurrentLevelName = null;
        java.lang.String viewModelEntityWorseCount = null;

        // 0xf covers all four bits; with none set, nothing is read from the model and only the
        // toolbar is flushed.
        if ((dirtyFlags & 0xfL) != 0) {


                // Bits 1, 2 or 3 mean the list, the model or everything changed, so the item
                // binding, adapter and list are read again.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rechargeGoodsItemBinding
                            viewModelItemBinding = viewModel.rechargeGoodsItemBinding;
                            // read viewModel.rechargeGoodsAdapter
                            viewModelAdapter = viewModel.rechargeGoodsAdapter;
                            // read viewModel.rechargeGoodsList
                            viewModelObservableList = viewModel.rechargeGoodsList;
                        }
                        // Re-registering slot 1 points the change listener at the list just read,
                        // so swapping the model follows the new list.
                        updateRegistration(1, viewModelObservableList);
                }
                // Bits 0, 2 or 3 mean the horseHonor field, the model or everything changed.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.horseHonor
                            viewModelEntity = viewModel.horseHonor;
                        }
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.horseHonor.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // If the model, the field or its value is null, all eight strings stay
                        // null and the views below are still updated, with null values.
                        if (viewModelEntityGet != null) {
                            // read viewModel.horseHonor.get().nextHorseName
                            viewModelEntityNextHorseName = viewModelEntityGet.getNextHorseName();
                            // read viewModel.horseHonor.get().percentage
                            viewModelEntityPercentage = viewModelEntityGet.getPercentage();
                            // read viewModel.horseHonor.get().nextHorseUrl
                            viewModelEntityNextHorseUrl = viewModelEntityGet.getNextHorseUrl();
                            // read viewModel.horseHonor.get().nextLevelName
                            viewModelEntityNextLevelName = viewModelEntityGet.getNextLevelName();
                            // read viewModel.horseHonor.get().currentHorseUrl
                            viewModelEntityCurrentHorseUrl = viewModelEntityGet.getCurrentHorseUrl();
                            // read viewModel.horseHonor.get().currentHorseName
                            viewModelEntityCurrentHorseName = viewModelEntityGet.getCurrentHorseName();
                            // read viewModel.horseHonor.get().currentLevelName
                            viewModelEntityCurrentLevelName = viewModelEntityGet.getCurrentLevelName();
                            // read viewModel.horseHonor.get().worseCount
                            viewModelEntityWorseCount = viewModelEntityGet.getWorseCount();
                        }
                }
        }
        // Example: a change to the horseHonor field alone gives 0x1. 0x1 & 0xd is non-zero, so
        // these eight views are rewritten, while 0x1 & 0xe is zero, so the adapter is left alone.
        if ((dirtyFlags & 0xdL) != 0) {


                ImageBindingAdapter.setImageUri(this.currentHorseImage, viewModelEntityCurrentHorseUrl);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.currentLevelText, viewModelEntityCurrentLevelName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityPercentage);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityWorseCount);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityCurrentHorseName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEntityNextHorseName);
                ImageBindingAdapter.setImageUri(this.nextHorseImage, viewModelEntityNextHorseUrl);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nextLevelText, viewModelEntityNextLevelName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toolbar receives the currency model itself whenever the model changed or
            // everything was invalidated.
            this.mboundView10.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only when bit 3 is set, so the single-column grid layout manager is
            // installed on a full invalidation and not on every model change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView9, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The item ids and view-holder factory are passed as null, and the item binding, list
            // and adapter come from the model values read above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Flushes the toolbar binding after its model has been set.
        executeBindingsOn(mboundView10);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.horseHonor
        flag 1 (0x2L): viewModel.rechargeGoodsList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
