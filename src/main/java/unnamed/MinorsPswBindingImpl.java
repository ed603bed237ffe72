/*
 * Connects the act_minors_psw views to a MinorsPswModel and keeps them in step. Three sources mark
 * work in a dirty-bit set: setViewModel sets 0x2, a change of the observed minorsEntity field sets
 * 0x1, and invalidateAll sets 0x4. requestRebind then leads to executeBindings, which reads the
 * model once, pushes title, tip text, visibility and the forgot-password click command into the
 * views, and hands the model to the included toolbar binding. In the other direction,
 * ContentTitleListener and TipListener copy edited text back into the entity.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.MinorsEntity;
import com.telteria.live.model.MinorsPswModel;
import com.telteria.live.view.PasswordView;

public class MinorsPswBindingImpl extends MinorsPswBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots; the root at slot 0 includes layout_toolbar, whose binding lands in slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // The password view is found by id and placed in slot 5; slots 1 to 3 hold the tagged text
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password, 5);
    }
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    final TextView contentTitle;
    @NonNull
    final TextView tip;
    @NonNull
    private final TextView forgotPassword;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentTitleListener = new ContentTitleListener(this);
    private InverseBindingListener tipListener = new TipListener(this);

    public MinorsPswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array from the inflated hierarchy, using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MinorsPswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 1 reserves the single observer slot that executeBindings
            // registers minorsEntity into.
            super(bindingComponent, root, 1
            , (PasswordView) bindings[5]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[4];
        // Registers the toolbar as a child binding, so the base class treats its bindings as part
        // of this one.
        setContainedBinding(this.toolbarBinding);
        this.root = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.root.setTag(null);
        this.contentTitle = (TextView) bindings[1];
        this.contentTitle.setTag(null);
        this.tip = (TextView) bindings[2];
        this.tip.setTag(null);
        this.forgotPassword = (TextView) bindings[3];
        this.forgotPassword.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone enables every branch of executeBindings,
                // including the text-watcher setup.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so a full refresh reaches its views.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false to tell the caller the
        // variable is not used here.
        if (2 == variableId) {
            setViewModel((MinorsPswModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MinorsPswModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read the forget command, pass the model to the
            // toolbar again and re-read the entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the minorsEntity field registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<MinorsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<MinorsEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; any other id returns false and schedules no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelMinorsEntityTipVisibleViewVISIBLEViewGONE = 0;
        int viewModelMinorsEntityForgotPasswordVisibleViewVISIBLEViewGONE1 = 0;
        int viewModelMinorsEntityTipVisible = 0;
        String viewModelMinorsEntityTip = null;
        int viewModelMinorsEntityForgotPasswordVisible = 0;
        String viewModelMinorsEntityContentTitle = null;
        BindingCommand viewModelForgetCommand = null;
        boolean viewModelMinorsEntityTipVisibleInt1 = false;
        boolean viewModelMinorsEntityForgotPasswordVisibleInt1 = false;
        ObservableField<MinorsEntity> viewModelMinorsEntity = null;
        MinorsEntity viewModelMinorsEntityGet = null;
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MinorsPswModel viewModel = this.viewModel;

        // Any of the three bits re-reads the entity. For example, a field change alone (0x1)
        // refreshes text and visibility but skips the 0x6 work, so the toolbar and the click
        // command keep their last values.
        if ((dirtyFlags & 0x7L) != 0) {

                // Only a new view model (0x2) or a full refresh (0x4) re-reads the forget command.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.forgetCommand
                    viewModelForgetCommand = viewModel != null ? viewModel.forgetCommand : null;
                }

                // read viewModel.minorsEntity
                viewModelMinorsEntity = viewModel != null ? viewModel.minorsEntity : null;
                // Points observer slot 0 at the current field object, so later changes to it reach
                // onFieldChange.
                updateRegistration(0, viewModelMinorsEntity);
                viewModelMinorsEntityGet = viewModelMinorsEntity != null ? viewModelMinorsEntity.get() : null;
                // With no entity, the texts stay null and both visibility ints stay 0, so the tip
                // and forgot-password views end up GONE.
                if (viewModelMinorsEntityGet != null) {
                    // read viewModel.minorsEntity.tip
                    viewModelMinorsEntityTip = viewModelMinorsEntityGet.getTip();
                    // read viewModel.minorsEntity.forgotPasswordVisible
                    viewModelMinorsEntityForgotPasswordVisible = viewModelMinorsEntityGet.getForgotPasswordVisible();
                    // read viewModel.minorsEntity.contentTitle
                    viewModelMinorsEntityContentTitle = viewModelMinorsEntityGet.getContentTitle();
                    // read viewModel.minorsEntity.tipVisible
                    viewModelMinorsEntityTipVisible = viewModelMinorsEntityGet.getTipVisible();
                }


                // read viewModel.minorsEntity.forgotPasswordVisible == 1
                viewModelMinorsEntityForgotPasswordVisibleInt1 = (viewModelMinorsEntityForgotPasswordVisible) == (1);
                // read viewModel.minorsEntity.tipVisible == 1
                viewModelMinorsEntityTipVisibleInt1 = (viewModelMinorsEntityTipVisible) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMinorsEntityForgotPasswordVisibleInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMinorsEntityTipVisibleInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.minorsEntity.tipVisible == 1 ? View.VISIBLE : View.GONE
                viewModelMinorsEntityTipVisibleViewVISIBLEViewGONE = ((viewModelMinorsEntityTipVisibleInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.minorsEntity.forgotPasswordVisible == 1 ? View.VISIBLE : View.GONE
                viewModelMinorsEntityForgotPasswordVisibleViewVISIBLEViewGONE1 = ((viewModelMinorsEntityForgotPasswordVisibleInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The toolbar model and the forgot-password click command are rebound only for bits 0x2 or
        // 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarBinding.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.forgotPassword, viewModelForgetCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.contentTitle, viewModelMinorsEntityContentTitle);
            TextViewBindingAdapter.setText(this.tip, viewModelMinorsEntityTip);
            this.tip.setVisibility(viewModelMinorsEntityTipVisibleViewVISIBLEViewGONE);
            this.forgotPassword.setVisibility(viewModelMinorsEntityForgotPasswordVisibleViewVISIBLEViewGONE1);
        }
        // Text watchers are attached only on a full refresh, which the constructor's invalidateAll
        // triggers once. Each watcher's last argument is the inverse listener that writes edits
        // back.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.contentTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentTitleListener);
            TextViewBindingAdapter.setTextWatcher(this.tip, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tipListener);
        }
        // Runs any pending toolbar bindings after this binding's own, in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.minorsEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.minorsEntity.forgotPasswordVisible == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.minorsEntity.forgotPasswordVisible == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.minorsEntity.tipVisible == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.minorsEntity.tipVisible == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
