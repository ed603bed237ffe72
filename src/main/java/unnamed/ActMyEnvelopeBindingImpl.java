/*
 * Keeps the envelope screen's views in step with a MyEnvelopeModel. Setting the model, or a change
 * to either of its two observed fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads the model and pushes text, visibility, enabled state and click
 * commands to just the views whose bits are set. The alipayStatus text flows both ways: a text
 * watcher on inputText hands user edits to EarnTextInverseListener, which writes them back into
 * the model. The included toolbar binding is invalidated, rebound and given the lifecycle owner
 * alongside this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.R;
import com.telteria.live.bean.EarnStarAndMoneyBean;
import com.telteria.live.model.MyEnvelopeModel;

public class ActMyEnvelopeBindingImpl extends MyEnvelopeBinding  {

    /**
     * Describes the toolbar include: under slot 0, the root layout, the layout_toolbar layout
     * fills slot 17 of the 18-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view here is found by its binding tag, not by resource id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {17},
            new int[] { R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView starCountText;
    /**
     * Not private because EarnTextInverseListener reads its text each time the user edits it.
     */
    @NonNull
    final android.widget.TextView inputText;
    @NonNull
    private final android.view.View viewFirst;
    @NonNull
    private final android.widget.RelativeLayout rowFirst;
    @NonNull
    private final android.view.View viewSecond;
    @NonNull
    private final android.widget.RelativeLayout rowSecond;
    @NonNull
    private final android.view.View viewThird;
    @NonNull
    private final android.widget.RelativeLayout rowThird;
    @NonNull
    private final android.view.View viewFourth;
    @NonNull
    private final android.widget.RelativeLayout rowFourth;
    @NonNull
    private final android.widget.TextView moneyText;
    @NonNull
    private final android.view.View viewBottom;
    // listeners
    private InverseBindingListener inputTextandroidTextAttrChanged = new EarnTextInverseListener(this);
    /**
     * Bits: 0x1 alipayStatus changed, 0x2 envelopeInfo changed, 0x4 view model replaced, 0x8 full
     * pass. Starting at -1 makes hasPendingBindings report true until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActMyEnvelopeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an 18-slot array with the tagged views
        // and the included toolbar binding, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActMyEnvelopeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable fields this binding can register,
        // matching the local ids 0 and 1 used in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag after lookup removes the binding markers from the views.
        this.sendLayout.setTag(null);
        this.receiveLayout.setTag(null);
        this.sendText.setTag(null);
        this.receiveText.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[17];
        // Links the toolbar as a child binding, so its rebind requests are routed through this
        // one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.starCountText = (android.widget.TextView) bindings[1];
        this.starCountText.setTag(null);
        this.inputText = (android.widget.TextView) bindings[10];
        this.inputText.setTag(null);
        this.viewFirst = (android.view.View) bindings[11];
        this.viewFirst.setTag(null);
        this.rowFirst = (android.widget.RelativeLayout) bindings[12];
        this.rowFirst.setTag(null);
        this.viewSecond = (android.view.View) bindings[13];
        this.viewSecond.setTag(null);
        this.rowSecond = (android.widget.RelativeLayout) bindings[14];
        this.rowSecond.setTag(null);
        this.viewThird = (android.view.View) bindings[15];
        this.viewThird.setTag(null);
        this.rowThird = (android.widget.RelativeLayout) bindings[16];
        this.rowThird.setTag(null);
        this.viewFourth = (android.view.View) bindings[3];
        this.viewFourth.setTag(null);
        this.rowFourth = (android.widget.RelativeLayout) bindings[4];
        this.rowFourth.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[5];
        this.moneyText.setTag(null);
        this.viewBottom = (android.view.View) bindings[8];
        this.viewBottom.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone falls under every mask checked in
                // executeBindings (0xf, 0xc, 0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, since its own flags decide what
        // executeBindingsOn(toolbarBinding) refreshes.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work counts as pending here because this binding runs it at the end of each
        // pass.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the one this layout accepts; any other id returns false and changes
        // nothing, telling the caller the variable does not belong here.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.MyEnvelopeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.MyEnvelopeModel ViewModel) {
        // Replacing the model marks 0x4, which falls under the 0xc, 0xd and 0xe masks, so
        // commands, alipayStatus and envelopeInfo are all reread, even when the new model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told first, then requestRebind schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar follows the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // alipayStatus, 1 for envelopeInfo. Returning true tells the base class to request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTEXT((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.EarnStarAndMoneyBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTEXT(android.databinding.ObservableField<java.lang.String> ViewModelTEXT, int fieldId) {
        // ObservableField.set reports fieldId 0, so a new value sets bit 0x1 and refreshes just
        // the alipayStatus text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.EarnStarAndMoneyBean> ViewModelEntity, int fieldId) {
        // A new envelopeInfo value sets 0x2, which reaches just the 0xe block of visibility,
        // enabled, star and money updates.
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
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyEnvelopeModel viewModel = mViewModel;
        BindingCommand viewModelActAdapter2 = null;
        BindingCommand viewModelExchangeCommand = null;
        BindingCommand viewModelEntityActAdapter2 = null;
        boolean viewModeEntityIsBindAlipayInt1Boolean010 = false;
        int viewModelEntityIsVisibleFamilyInt1Int8 = 0;
        String viewModelTEXT2 = null;
        BindingCommand viewModelActMyMembersActivity = null;
        int viewModelEntityFormTypeJavaLangObjectNullInt10 = 0;
        BindingCommand viewModelWithdrawalCommand = null;
        String viewModelMoneyText = null;
        BindingCommand viewModelActLiveManagementActivity = null;
        int viewModelEntityIsVisibleFamilyInt10 = 0;
        String viewModelEntityStarCountText1 = null;
        BindingCommand viewModelActAdapter3 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Commands are read only for a new model or a full pass. With no model they stay null,
            // which clears the click handlers below.
            if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
                viewModelEntityActAdapter2 = viewModel.conversionTypeCommand;
                viewModelWithdrawalCommand = viewModel.withdrawalCommand;
                viewModelActLiveManagementActivity = viewModel.liveManagementCommand;
                viewModelActAdapter2 = viewModel.alipayCommand;
                viewModelActAdapter3 = viewModel.fansCommand;
                viewModelActMyMembersActivity = viewModel.videoEarningsCommand;
                viewModelExchangeCommand = viewModel.earningsCommand;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelTEXT1 = null;
                if (viewModel != null) {
                    // read viewModel.alipayStatus
                    viewModelTEXT1 = viewModel.alipayStatus;
                }
                // Registering slot 0 moves the change listener to the current alipayStatus field;
                // passing null when there is no model drops the old listener.
                updateRegistration(0, viewModelTEXT1);

                if (viewModelTEXT1 != null) {
                    // read viewModel.alipayStatus.get()
                    viewModelTEXT2 = viewModelTEXT1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<EarnStarAndMoneyBean> viewModelEntity = null;
                EarnStarAndMoneyBean viewModelEntityGet = null;
                int viewModelEntityIsBindAlipay = 0;
                int viewModelEntityFormType = 0;
                int viewModelEntityIsVisibleFamily = 0;
                if (viewModel != null) {
                    // read viewModel.envelopeInfo
                    viewModelEntity = viewModel.envelopeInfo;
                }
                // The same for slot 1 and envelopeInfo, so later set() calls on it arrive in
                // onChangeViewModelEntity.
                updateRegistration(1, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.envelopeInfo.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // With no bean every int stays 0 and both texts stay null, so the views fall back
                // to the formType 0 layout and inputText is disabled.
                if (viewModelEntityGet != null) {
                    viewModelEntityIsBindAlipay = viewModelEntityGet.getIsBindAlipay();
                    viewModelEntityFormType = viewModelEntityGet.getFormType();
                    viewModelEntityStarCountText1 = viewModelEntityGet.getStarCountText();
                    viewModelEntityIsVisibleFamily = viewModelEntityGet.getIsVisibleFamily();
                    viewModelMoneyText = viewModelEntityGet.getMoneyText();
                }

                // Example: formType 1 with isVisibleFamily 0 shows the first and second row pairs
                // and hides the third pair. It also shows the fourth pair, the bottom view,
                // sendLayout and receiveText. formType 0 instead shows the third pair and hides
                // the first two.
                viewModeEntityIsBindAlipayInt1Boolean010 = viewModelEntityIsBindAlipay == 1;
                boolean viewModelEntityFormType1Int1 = viewModelEntityFormType != 1;
                boolean viewModelEntityFormType1Int10 = viewModelEntityFormType == 0;
                boolean viewModelEntityIsVisibleFamilyInt1 = viewModelEntityIsVisibleFamily == 1;
                // These branches set bits above 0x8 in the local copy, recording which way each
                // condition went; mDirtyFlags is not touched.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModeEntityIsBindAlipayInt1Boolean010) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelEntityFormType1Int1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelEntityFormType1Int10) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelEntityIsVisibleFamilyInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // 8 hides a view (View.GONE), 0 shows it (View.VISIBLE)
                viewModelEntityFormTypeJavaLangObjectNullInt10 = viewModelEntityFormType1Int1 ? 8 : 0;
                // The third row pair shows when formType is 0, while the first two pairs show when
                // formType is 1. Any other formType, such as 2, hides all three pairs.
                viewModelEntityIsVisibleFamilyInt10 = viewModelEntityFormType1Int10 ? 0 : 8;
                // isVisibleFamily 1 hides every view that uses this value; any other value shows
                // them.
                viewModelEntityIsVisibleFamilyInt1Int8 = viewModelEntityIsVisibleFamilyInt1 ? 8 : 0;
            }
        }
        // Applied whenever envelopeInfo or the model changes, so every view in this block is reset
        // even if just one bean property differs.
        if ((dirtyFlags & 0xeL) != 0) {
            this.sendLayout.setVisibility(viewModelEntityIsVisibleFamilyInt1Int8);
            this.receiveText.setVisibility(viewModelEntityIsVisibleFamilyInt1Int8);
            TextViewBindingAdapter.setText(this.starCountText, viewModelEntityStarCountText1);
            // inputText accepts edits only when isBindAlipay is 1.
            this.inputText.setEnabled(viewModeEntityIsBindAlipayInt1Boolean010);
            this.viewFirst.setVisibility(viewModelEntityFormTypeJavaLangObjectNullInt10);
            this.rowFirst.setVisibility(viewModelEntityFormTypeJavaLangObjectNullInt10);
            this.viewSecond.setVisibility(viewModelEntityFormTypeJavaLangObjectNullInt10);
            this.rowSecond.setVisibility(viewModelEntityFormTypeJavaLangObjectNullInt10);
            this.viewThird.setVisibility(viewModelEntityIsVisibleFamilyInt10);
            this.rowThird.setVisibility(viewModelEntityIsVisibleFamilyInt10);
            this.viewFourth.setVisibility(viewModelEntityIsVisibleFamilyInt1Int8);
            this.rowFourth.setVisibility(viewModelEntityIsVisibleFamilyInt1Int8);
            TextViewBindingAdapter.setText(this.moneyText, viewModelMoneyText);
            this.viewBottom.setVisibility(viewModelEntityIsVisibleFamilyInt1Int8);
        }
        // Click commands and the toolbar's model are rebound only for a new model or a full pass,
        // not for field changes.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onClickCommand(this.sendLayout, viewModelExchangeCommand, false);
            BindingAdapters.onClickCommand(this.receiveLayout, viewModelActAdapter2, false);
            BindingAdapters.onClickCommandView(this.sendText, viewModelEntityActAdapter2, false);
            BindingAdapters.onClickCommandView(this.receiveText, viewModelWithdrawalCommand, false);
            // Hands the same model to the toolbar; its own bindings pick it up in
            // executeBindingsOn at the end of this method.
            this.toolbarBinding.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.rowFirst, viewModelActLiveManagementActivity, false);
            BindingAdapters.onClickCommand(this.rowSecond, viewModelActAdapter3, false);
            BindingAdapters.onClickCommand(this.rowThird, viewModelActMyMembersActivity, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter's setText leaves the view alone when the text already matches, so a user
            // edit written back into alipayStatus does not loop through the watcher.
            TextViewBindingAdapter.setText(this.inputText, viewModelTEXT2);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached once per full pass and calls inputTextandroidTextAttrChanged
            // after each text change, pushing the view's text back into alipayStatus.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
        }
        // Runs pending toolbar bindings last, after setToolbarViewModel has received the current
        // model.
        executeBindingsOn(toolbarBinding);
    }
    /**
     * Assigned once in the constructor from slot 17 of the bindings array.
     */
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
}
