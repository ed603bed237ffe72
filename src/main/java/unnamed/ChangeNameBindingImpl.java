/*
 * Keeps the change-name screen's views in step with a ChangeNameModel and its included toolbar.
 * Setting the model, or a change in any of its four observed ObservableFields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. The text watchers, attached on full invalidation,
 * run the three inverse listeners, which copy view text back into inputText, labelText and
 * maxLength. The toolbar is a contained binding: it gets the same model and is invalidated, given
 * the lifecycle owner and executed along with this one.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.telteria.live.R;

public class ChangeNameBindingImpl extends ActChangenameBinding  {

    /**
     * There are seven binding slots. The root in slot 0 includes layout_toolbar, whose binding
     * lands in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // change_num has an id but no expressions, and is stored in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_num, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private InverseBindingListener hintInverseListener;
    /**
     * changeInverseListener is a TitleInverseListener and numInverseListener is a
     * ChangeInverseListener. Each writes a different model field, as the setTextWatcher calls in
     * executeBindings show.
     */
    private InverseBindingListener changeInverseListener;
    private InverseBindingListener numInverseListener;
    /**
     * The bits are 0x1 hintText, 0x2 labelText, 0x4 inputText, 0x8 maxLength, 0x10 the model
     * itself and 0x20 full invalidation. The -1 start value is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;

    public ChangeNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChangeNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, that updateRegistration fills and
        // onFieldChange dispatches. Array slots are 0 root, 1 changeText, 2 nameInput, 3
        // avatarImage, 4 numText, 5 toolbar and 6 change_num.
        super(bindingComponent, root, 4
            , (ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The listeners hold this binding and must exist before the first executeBindings, which
        // attaches them as text watchers.
        this.hintInverseListener = new HintInverseListener(this);
        this.changeInverseListener = new TitleInverseListener(this);
        this.numInverseListener = new ChangeInverseListener(this);
        this.avatarImage.setTag(null);
        this.nameInput.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.changeText = (android.widget.TextView) bindings[1];
        this.changeText.setTag(null);
        this.numText = (android.widget.TextView) bindings[4];
        this.numText.setTag(null);
        setRootTag(root);
        // This sets only 0x20, but every mask in executeBindings includes 0x20, so the first pass
        // refreshes every view and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidation also cascades into the toolbar binding.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any own bit is pending or while the toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the model, is accepted; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.ChangeNameModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.ChangeNameModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x10 so that every model-derived block reruns, then notifies observers of
            // property 2.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so it can observe its own fields.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the updateRegistration calls for hintText, labelText, inputText and
        // maxLength. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(android.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // An ObservableField reports a value change with field id 0. Any other id returns false
        // without marking anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChange(android.databinding.ObservableField<java.lang.String> ViewModelChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNum(android.databinding.ObservableField<java.lang.String> ViewModelNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset together under the lock, so a change that arrives during
        // the pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelHint = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelNumGet = null;
        java.lang.String viewModelTitleGet = null;
        com.telteria.live.model.ChangeNameModel viewModel = this.mViewModel;
        java.lang.String viewModelChangeGet = null;
        BindingCommand viewModelClearCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelChange = null;
        java.lang.String viewModelHintGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNum = null;

        // 0x3f is all six bits. Each inner mask is one field's bit plus 0x10 and 0x20, so a new
        // model or a full invalidation rereads every field. Example: if only inputText changed,
        // the flags are 0x4; 0x34 matches while 0x31, 0x32, 0x38 and 0x30 do not, so only
        // nameInput's text is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHint = viewModel.hintText;
                    }
                    // The registration runs even when viewModelHint is null, which drops any
                    // listener left on the previous model's field.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hintText.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelText
                        viewModelTitle = viewModel.labelText;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.labelText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // clearCommand is not observable, so it is reread only when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.clearCommand
                            viewModelClearCommand = viewModel.clearCommand;
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelChange = viewModel.inputText;
                    }
                    updateRegistration(2, viewModelChange);


                    if (viewModelChange != null) {
                        // read viewModel.inputText.get()
                        viewModelChangeGet = viewModelChange.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLength
                        viewModelNum = viewModel.maxLength;
                    }
                    updateRegistration(3, viewModelNum);


                    if (viewModelNum != null) {
                        // read viewModel.maxLength.get()
                        viewModelNumGet = viewModelNum.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.onClickCommand(this.avatarImage, viewModelClearCommand, false);
            // The toolbar gets the same model, null included, whenever the model changes.
            this.toolbarBinding.setToolbarViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.nameInput.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelChangeGet);
        }
        // Watchers are attached only on full invalidation. A later model swap keeps them, and the
        // listeners read mViewModel at the moment the text changes.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hintInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changeInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numInverseListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.numText, viewModelNumGet);
        }
        // Runs any pending toolbar work after this binding's own views are updated.
        executeBindingsOn(toolbarBinding);
    }
	    /**
	     * changeText and numText are set from bindings[1] and bindings[4] in the constructor
	     * rather than being passed to the base class.
	     */
	    @NonNull
	    final android.widget.TextView changeText;
	    @NonNull
	    final android.widget.TextView numText;
}
