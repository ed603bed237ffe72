/*
 * Binds a HelpQqItemModel to the help row. It copies the service title and service text from the
 * model's observable info field, and it puts the model's click command on the service row. Setting
 * the model, a full invalidate, or a change in info each sets a bit in mDirtyFlags under this
 * object's lock and asks for a rebind. executeBindings takes and clears the bits, then updates the
 * texts and, when the model itself changed, the click command.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.R;

public class HelpItemBindingImpl extends HelpItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img3 is found by id into slot 4 and becomes the public image field; its tag is not
        // cleared.
        sViewsWithIds.put(R.id.img3, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout serviceLayout;
    @NonNull
    private final android.widget.TextView serviceTitleText;
    @NonNull
    private final android.widget.TextView serviceText;

    public HelpItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root LinearLayout, slots 1 to 3 are tagged views, and slot 4
        // is img3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HelpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, slot 0, for viewModel.info.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            );
        // These four views are kept privately because the public class exposes only image. Their
        // binding tags are cleared once they are mapped.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serviceLayout = (android.widget.RelativeLayout) bindings[1];
        this.serviceLayout.setTag(null);
        this.serviceTitleText = (android.widget.TextView) bindings[2];
        this.serviceTitleText.setTag(null);
        this.serviceText = (android.widget.TextView) bindings[3];
        this.serviceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh; it is covered by both masks in executeBindings.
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
        if (2 == variableId) {
            // Id 2 is the viewModel variable; any other id returns false.
            setViewModel((com.telteria.live.model.HelpQqItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.HelpQqItemModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, which rebinds both the texts and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot registered for viewModel.info, matching this cast.
                return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.QQBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.QQBean> ViewModelEntity, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set. Returning true
        // makes the base class schedule a rebind.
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
            // Taking and clearing the bits under the lock keeps a change that arrives during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteria.live.model.HelpQqItemModel viewModel = this.viewModel;
        ClickCommand viewModelClickCommand = null;
        java.lang.String viewModelEntityServiceText = null;
        android.databinding.ObservableField<com.telteria.live.bean.QQBean> viewModelEntity = null;
        java.lang.String viewModelEntityServiceTitle = null;
        com.telteria.live.bean.QQBean viewModelEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The click command depends only on the model, so a pass caused by an info change
            // alone (0x1) leaves it untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }


                if (viewModel != null) {
                    // read viewModel.info
                    viewModelEntity = viewModel.info;
                }
                // Moves the change listener to the current info field, or removes it when the
                // model or info is null.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.info.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no entity, both texts are bound as null.
                if (viewModelEntityGet != null) {
                    // read viewModel.info.get().serviceTitle
                    viewModelEntityServiceTitle = viewModelEntityGet.getServiceTitle();
                    // read viewModel.info.get().serviceText
                    viewModelEntityServiceText = viewModelEntityGet.getServiceText();
                }
        }
        // The command goes on serviceLayout, the whole service row, and is skipped when only info
        // changed.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.serviceLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTitleText, viewModelEntityServiceTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceText, viewModelEntityServiceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
