/*
 * Binds the earnings layout to a MyEarningsModel. Two texts come from the model's earnStarAndMoney
 * field, three click targets are wired to commands on the model, and an included toolbar receives
 * the model. Slot 0 tracks earnStarAndMoney. Its change callback, setViewModel and invalidateAll
 * set bits in mDirtyFlags. executeBindings reads those bits, reads again only what they cover and
 * flushes the toolbar binding last.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.bean.EarnStarAndMoneyBean;
import com.telteria.live.customView.MyTabView;

public class MyEarningsBindingImpl extends MyEarningsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 5 for views with expressions, 6 for the toolbar binding, and 7 and 8
        // for the tabs and pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.telteria.live.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telteria.live.R.id.home_tabs, 7);
        sViewsWithIds.put(com.telteria.live.R.id.home_view_pager, 8);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView3;
    @Nullable
    private final LayoutToolbarBinding mboundView61;
    @NonNull
    private final LinearLayout mboundView0;

    public MyEarningsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyEarningsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, registered as slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (MyTabView) bindings[7]
            , (ViewPager) bindings[8]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView61 = (LayoutToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView61);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks used in executeBindings, 0x7 and 0x6, so a full pass
                // rebinds the texts, the click commands and the toolbar.
                mDirtyFlags = 0x4L;
        }
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is used; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.MyEarningsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.MyEarningsModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass read the commands and the entity field again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the earnStarAndMoney field registered in executeBindings.
                return onChangeViewModelEntity((ObservableField<EarnStarAndMoneyBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<EarnStarAndMoneyBean> ViewModelEntity, int fieldId) {
        // Only field id 0 sets bit 0 and asks for a rebind; other ids are ignored.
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
        // Reading and clearing the flags together under the lock keeps a change that arrives
        // mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickCommand viewModelStarDetailsCommand = null;
        ClickCommand viewModelWithdrawalCommand = null;
        ClickCommand viewModelMoneyDetailsCommand = null;
        android.databinding.ObservableField<com.telteria.live.bean.EarnStarAndMoneyBean> viewModelEntity = null;
        com.telteria.live.bean.EarnStarAndMoneyBean viewModelEntityGet = null;
        com.telteria.live.model.MyEarningsModel viewModel = mViewModel;
        java.lang.String viewModelEntityStarCountText = null;
        java.lang.String viewModelEntityMoneyText = null;

        // With any bit set the entity is read again, because the text block below uses the same
        // 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {


                // Commands are read only when the model changed or everything was invalidated; a
                // field-only change leaves them null, and the 0x6 block below is then skipped, so
                // the views keep their listeners.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelStarDetailsCommand = viewModel.refreshCommand;
                    // read viewModel.withdrawalCommand
                    viewModelWithdrawalCommand = viewModel.withdrawalCommand;
                    // read viewModel.detailsCommand
                    viewModelMoneyDetailsCommand = viewModel.detailsCommand;
                }
                if (viewModel != null) {
                    // read viewModel.earnStarAndMoney
                    viewModelEntity = viewModel.earnStarAndMoney;
                }
                // Keeps slot 0 listening to the field object just read, so replacing the model
                // moves the listener with it.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.earnStarAndMoney.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A null model, field or value leaves both strings null, and the texts are then
                // set to null.
                if (viewModelEntityGet != null) {
                    // read viewModel.earnStarAndMoney.get().starCountText
                    viewModelEntityStarCountText = viewModelEntityGet.getStarCountText();
                    // read viewModel.earnStarAndMoney.get().moneyText
                    viewModelEntityMoneyText = viewModelEntityGet.getMoneyText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView61.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelWithdrawalCommand, false);
            // mboundView3 receives the value read from viewModel.refreshCommand, mboundView5 the
            // details command and mboundView2 the withdrawal command.
            BindingAdapters.onClickCommand(this.mboundView3, viewModelStarDetailsCommand, false);
            BindingAdapters.onClickCommand(this.mboundView5, viewModelMoneyDetailsCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a change inside earnStarAndMoney gives 0x1. 0x1 & 0x7 is non-zero, so both
            // texts refresh, while 0x1 & 0x6 is zero, so the toolbar and click bindings stay as
            // they were.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityStarCountText);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityMoneyText);
        }
        // Flushes the toolbar binding after its model may have changed above.
        executeBindingsOn(mboundView61);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.earnStarAndMoney
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
