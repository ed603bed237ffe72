/*
 * Binds an earnings screen's view model to a scroll view of profit texts, four clickable rows and
 * a bar chart. Two observables, the profit record and the page title, own observer slots 0 and 1
 * and dirty bits 0x1 and 0x2. A new model sets 0x4 and a full invalidation sets 0x8.
 * executeBindings takes and clears the bits under the lock and uses the masks 0xd, 0xe and 0xc to
 * decide which groups to reread. Changing the title alone therefore rewrites only the two summary
 * texts. The chart is located by its id and handed to the base class, but nothing here binds data
 * to it.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telteria.live.R;

public class EarningsFragBindingImpl extends EarningsFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fund chart view is found by its id and placed in slot 13, which the constructor
        // passes on as the bar chart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fundview, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.TextView summaryText;
    @NonNull
    private final android.widget.TextView yesterdayOneVipText;
    @NonNull
    private final android.widget.LinearLayout clickLayoutOne;
    @NonNull
    private final android.widget.TextView yesterdayTwoVipText;
    @NonNull
    private final android.widget.TextView todayTotalText;
    @NonNull
    private final android.widget.LinearLayout clickLayoutTwo;
    @NonNull
    private final android.widget.TextView todayOneVipText;
    @NonNull
    private final android.widget.LinearLayout clickLayoutThree;
    @NonNull
    private final android.widget.TextView todayTwoVipText;
    @NonNull
    private final android.widget.TextView summaryValueText;
    @NonNull
    private final android.widget.TextView yesterdayTotalText;
    @NonNull
    private final android.widget.LinearLayout clickLayoutFour;

    public EarningsFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: indexes 0 to 12 come from the layout's bound views and 13 is the chart
        // added through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EarningsFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields give observer slots 0 and 1 for the profit record and the page title.
        super(bindingComponent, root, 2
            , (com.telteria.live.view.BarChartView) bindings[13]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Each tag is cleared once mapBindings has found the view; index order follows the layout,
        // not the field order, so the casts must match that layout.
        this.rootScrollView.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[1];
        this.summaryText.setTag(null);
        this.yesterdayOneVipText = (android.widget.TextView) bindings[10];
        this.yesterdayOneVipText.setTag(null);
        this.clickLayoutOne = (android.widget.LinearLayout) bindings[11];
        this.clickLayoutOne.setTag(null);
        this.yesterdayTwoVipText = (android.widget.TextView) bindings[12];
        this.yesterdayTwoVipText.setTag(null);
        this.todayTotalText = (android.widget.TextView) bindings[2];
        this.todayTotalText.setTag(null);
        this.clickLayoutTwo = (android.widget.LinearLayout) bindings[3];
        this.clickLayoutTwo.setTag(null);
        this.todayOneVipText = (android.widget.TextView) bindings[4];
        this.todayOneVipText.setTag(null);
        this.clickLayoutThree = (android.widget.LinearLayout) bindings[5];
        this.clickLayoutThree.setTag(null);
        this.todayTwoVipText = (android.widget.TextView) bindings[6];
        this.todayTwoVipText.setTag(null);
        this.summaryValueText = (android.widget.TextView) bindings[7];
        this.summaryValueText.setTag(null);
        this.yesterdayTotalText = (android.widget.TextView) bindings[8];
        this.yesterdayTotalText.setTag(null);
        this.clickLayoutFour = (android.widget.LinearLayout) bindings[9];
        this.clickLayoutFour.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside the masks 0xd, 0xe and 0xc, so a full invalidation applies
                // every text and click command.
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
        // Only variable id 2 is accepted; other ids return false and leave the binding unchanged.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.EarningsFragModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.EarningsFragModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches every group mask, so a new model refreshes texts, title and click
            // commands alike.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings; an unknown slot returns
        // false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.entity.todayYesterdayProfitEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.entity.todayYesterdayProfitEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks the profit record dirty; returning true lets the base class request
        // a rebind, and the title handler below works the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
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
            // Copying and zeroing the bits in one locked step lets changes that arrive mid-bind
            // set new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteria.live.bean.entity.todayYesterdayProfitEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityYesterdayTwoVipProfitText = null;
        java.lang.String viewModelEntityTodayOneVipProfitText = null;
        BindingCommand viewModelYesterdayMemberClick = null;
        android.databinding.ObservableField<com.telteria.live.bean.entity.todayYesterdayProfitEntity> viewModelEntity = null;
        com.telteria.live.model.EarningsFragModel viewModel = mViewModel;
        java.lang.String viewModelEntityTodayTotalProfitText = null;
        BindingCommand viewModelYesterdayOperatorClick = null;
        BindingCommand viewModelTodayOperatorClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelEntityYesterdayTotalProfitText = null;
        java.lang.String viewModelEntityTodayTwoVipProfitText = null;
        java.lang.String viewModelEntityYesterdayOneVipProfitText = null;
        BindingCommand viewModelTodayMemberClick = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc is the model and invalidation bits only; the four commands are plain fields
            // with no observer, so they are reread just for a new model or a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.todayOperatorCommand
                    viewModelTodayOperatorClick = viewModel.todayOperatorCommand;
                    // read viewModel.yesterdayMemberCommand
                    viewModelYesterdayMemberClick = viewModel.yesterdayMemberCommand;
                    // read viewModel.todayMemberCommand
                    viewModelTodayMemberClick = viewModel.todayMemberCommand;
                    // read viewModel.yesterdayOperatorCommand
                    viewModelYesterdayOperatorClick = viewModel.yesterdayOperatorCommand;
                }
            }
            // Example: a profit change sets 0x1. 0x1 & 0xd is nonzero, so the record is reread,
            // while 0x1 & 0xe and 0x1 & 0xc are zero, so the title and commands are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.profit
                            viewModelEntity = viewModel.profit;
                        }
                        // With no model, registering null drops the earlier observer in slot 0.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.profit.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // A null record leaves all six strings null, and they are still written to
                        // their TextViews below.
                        if (viewModelEntityGet != null) {
                            // read viewModel.profit.get().yesterdayTwoVipProfitText
                            viewModelEntityYesterdayTwoVipProfitText = viewModelEntityGet.getYesterdayTwoVipProfitText();
                            // read viewModel.profit.get().todayOneVipProfitText
                            viewModelEntityTodayOneVipProfitText = viewModelEntityGet.getTodayOneVipProfitText();
                            // read viewModel.profit.get().todayTotalProfitText
                            viewModelEntityTodayTotalProfitText = viewModelEntityGet.getTodayTotalProfitText();
                            // read viewModel.profit.get().yesterdayTotalProfitText
                            viewModelEntityYesterdayTotalProfitText = viewModelEntityGet.getYesterdayTotalProfitText();
                            // read viewModel.profit.get().todayTwoVipProfitText
                            viewModelEntityTodayTwoVipProfitText = viewModelEntityGet.getTodayTwoVipProfitText();
                            // read viewModel.profit.get().yesterdayOneVipProfitText
                            viewModelEntityYesterdayOneVipProfitText = viewModelEntityGet.getYesterdayOneVipProfitText();
                        }
            }

            // Mask 0xe is the title bit plus the model and invalidation bits; edits inside the
            // profit record are not observed, only replacement of the field's value.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageTitle
                            viewModelText = viewModel.pageTitle;
                        }
                        updateRegistration(1, viewModelText);


                        if (viewModelText != null) {
                            // read viewModel.pageTitle.get()
                            viewModelTextGet = viewModelText.get();
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both summary TextViews receive the same page title string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelTextGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryValueText, viewModelTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayOneVipText, viewModelEntityYesterdayOneVipProfitText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayTwoVipText, viewModelEntityYesterdayTwoVipProfitText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayTotalText, viewModelEntityTodayTotalProfitText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayOneVipText, viewModelEntityTodayOneVipProfitText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayTwoVipText, viewModelEntityTodayTwoVipProfitText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayTotalText, viewModelEntityYesterdayTotalProfitText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Row one gets the yesterday-operator command, two the today-member, three the
            // today-operator and four the yesterday-member command, so the pairing does not follow
            // the row numbers.
            BindingAdapters.onClickCommand(this.clickLayoutOne, viewModelYesterdayOperatorClick, false);
            BindingAdapters.onClickCommand(this.clickLayoutTwo, viewModelTodayMemberClick, false);
            BindingAdapters.onClickCommand(this.clickLayoutThree, viewModelTodayOperatorClick, false);
            BindingAdapters.onClickCommand(this.clickLayoutFour, viewModelYesterdayMemberClick, false);
        }
    }
    /**
     * Bits follow the mapping below; the all-ones start is replaced by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profit
        flag 1 (0x2L): viewModel.pageTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
