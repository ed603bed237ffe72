/*
 * Binds an account-security screen to an AccountSecurityModel. Four status rows (phone, papers,
 * alipay, wechat) each show one of two strings, chosen by whether the matching status in the
 * model's observable UserConfigEntity equals 1. The four row layouts share the model's click
 * listener. Setters and change callbacks only set bits in dirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and refreshes just the affected views. An included
 * toolbar binding comes from the same layout, receives the same model, and has its invalidation,
 * pending state, lifecycle owner and bindings forwarded from this class.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.bean.entity.UserConfigEntity;
import com.telteria.live.model.AccountSecurityModel;

public class AccountSecurityBinding extends AccountSecurityBaseBinding  {

    /**
     * The view at binding index 1 hosts the toolbar include, and the include's binding is stored
     * at index 10 of the 15-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Lets mapBindings place the four image views, which it finds by id, into fixed slots 11 to 14
     * of the bindings array.
     */
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1,
                new String[]{"layout_toolbar"},
                new int[]{10},
                new int[]{R.layout.layout_toolbar});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.img1, 11);
        viewIndexMap.put(R.id.img2, 12);
        viewIndexMap.put(R.id.img3, 13);
        viewIndexMap.put(R.id.img4, 14);
    }

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView papersText;
    @NonNull
    private final TextView alipayText;
    @NonNull
    private final TextView wechatText;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    /**
     * Dirty bits: 0x1 means the model's userConfig field changed, 0x2 means a new model was set,
     * and 0x4 means a full invalidation. The field starts with every bit set, and the constructor
     * then replaces it with 0x4 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public AccountSecurityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 15-element array, whose
        // positions the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIndexMap));
    }
    private AccountSecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding listens to; only slot 0, the
        // userConfig field, is used. The array entries passed on fill the base class's view fields
        // in the order its constructor declares them.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[8]
        );
        // Each setTag(null) clears the tag the layout used to locate the view during mapBindings.
        this.alipayLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[10];
        // Records the toolbar binding as contained in this one.
        setContainedBinding(this.toolbarBinding);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        this.papersText = (TextView) bindings[5];
        this.papersText.setTag(null);
        this.alipayText = (TextView) bindings[7];
        this.alipayText.setTag(null);
        this.wechatText = (TextView) bindings[9];
        this.wechatText.setTag(null);
        this.papersLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.wechatLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pulls every value from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the bits rather than ORing them. 0x4 alone satisfies both masks tested in
        // executeBindings (0x7 and 0x6), so every view is refreshed.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Propagates to the included toolbar so it also rebinds fully.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; otherwise the result depends on the
            // toolbar binding's pending state.
            if (dirtyFlags != 0) {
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
        // Id 2 is the viewModel variable, the same id notifyPropertyChanged uses below. Any other
        // id returns false, so the caller knows the variable was not accepted.
        if (2 == variableId) {
            setViewModel((AccountSecurityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountSecurityModel ViewModel) {
        // Only stores the reference and sets bit 0x2; the views change on the next executeBindings
        // pass, not here.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the userConfig field. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<UserConfigEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<UserConfigEntity> ViewModelEntity, int fieldId) {
        // Field id 0 stands for a change of the whole value. It sets bit 0x1, which refreshes the
        // four texts but not the click listeners or toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes that arrive while views are being
        // updated set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelEntityWechatText = null;
        boolean viewModelEntityWechatOne = false;
        String viewModelEntityAlipayText = null;
        String viewModelEntityPapersText = null;
        String viewModelEntityPhoneText = null;
        boolean viewModelEntityPapersOne = false;
        boolean viewModelEntityPhoneBoolean1 = false;
        UserConfigEntity viewModelEntity = null;
        boolean viewModelEntityAlipayOne = false;
        AccountSecurityModel viewModel = this.viewModel;
        ConditionalAction viewModelClickListener = null;

        // 0x7 covers every reason to rebind; with flags 0, nothing in the model is read.
        if ((dirtyFlags & 0x7L) != 0) {


                // The click listener is read only when the model itself changed or everything was
                // invalidated (0x6); a bare userConfig change leaves the listeners in place.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }


                // read viewModel.userConfig
                ObservableField<UserConfigEntity> viewModelUserConfig = null;
                if (viewModel != null) {
                    viewModelUserConfig = viewModel.userConfig;
                }
                // Points slot 0 at the current userConfig field, so its later changes arrive
                // through onFieldChange. A null model or field clears the slot.
                updateRegistration(0, viewModelUserConfig);
                if (viewModelUserConfig != null) {
                    // read viewModel.userConfig.get()
                    viewModelEntity = viewModelUserConfig.get();
                }


                // read viewModel.userConfig.wechat
                int viewModelEntityWechat = 0;
                // A missing model or entity leaves each status at 0, which picks the
                // R.string.orBinding text for all four rows.
                if (viewModelEntity != null) {
                    viewModelEntityWechat = viewModelEntity.getWechatStatus();
                }
                // read viewModel.userConfig.wechat == 1
                viewModelEntityWechatOne = viewModelEntityWechat == 1;
                // read viewModel.userConfig.alipay
                int viewModelEntityAlipay = 0;
                if (viewModelEntity != null) {
                    viewModelEntityAlipay = viewModelEntity.getAlipayStatus();
                }
                // read viewModel.userConfig.alipay == 1
                viewModelEntityAlipayOne = viewModelEntityAlipay == 1;
                // read viewModel.userConfig.papers
                int viewModelEntityPapers = 0;
                if (viewModelEntity != null) {
                    viewModelEntityPapers = viewModelEntity.getPapersStatus();
                }
                // read viewModel.userConfig.papers == 1
                viewModelEntityPapersOne = viewModelEntityPapers == 1;
                // read viewModel.userConfig.phone
                int viewModelEntityPhone = 0;
                if (viewModelEntity != null) {
                    viewModelEntityPhone = viewModelEntity.getPhoneStatus();
                }
                // read viewModel.userConfig.phone == 1
                viewModelEntityPhoneBoolean1 = viewModelEntityPhone == 1;


                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelEntityWechatOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Status 1 selects R.string.binding and any other value selects
                // R.string.orBinding. For example, a getWechatStatus() of 1 gives the binding
                // string, while 0 or 2 gives orBinding.
                viewModelEntityWechatText = viewModelEntityWechatOne ? wechatText.getResources().getString(R.string.binding) : wechatText.getResources().getString(R.string.orBinding);

                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelEntityAlipayOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                viewModelEntityAlipayText = viewModelEntityAlipayOne ? alipayText.getResources().getString(R.string.binding) : alipayText.getResources().getString(R.string.orBinding);

                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelEntityPapersOne) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                viewModelEntityPapersText = viewModelEntityPapersOne ? papersText.getResources().getString(R.string.binding) : papersText.getResources().getString(R.string.orBinding);

                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelEntityPhoneBoolean1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                viewModelEntityPhoneText = viewModelEntityPhoneBoolean1 ? phoneText.getResources().getString(R.string.binding) : phoneText.getResources().getString(R.string.orBinding);
        }
        // Example: flags 0x1 after a userConfig change skip this block, so only the four texts are
        // set below. Flags 0x2 or 0x4 also push the model to the toolbar and reattach the
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            // All four row layouts share the one listener read from the model; when no model is
            // set, a null listener is passed.
            BindingAdapters.onClickCommandView(this.alipayLayout, viewModelClickListener, false);


            this.toolbarBinding.setToolbarViewModel(viewModel);

            BindingAdapters.onClickCommandView(this.papersLayout, viewModelClickListener, false);
            BindingAdapters.onClickCommandView(this.phoneLayout, viewModelClickListener, false);
            BindingAdapters.onClickCommandView(this.wechatLayout, viewModelClickListener, false);
        }
        // The texts are written whenever any bit was set, since each reason can change the entity
        // they come from.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.phoneText, viewModelEntityPhoneText);
            TextViewBindingAdapter.setText(this.papersText, viewModelEntityPapersText);
            TextViewBindingAdapter.setText(this.alipayText, viewModelEntityAlipayText);
            TextViewBindingAdapter.setText(this.wechatText, viewModelEntityWechatText);
        }
        // Runs the toolbar's own pending bindings after this binding's views are updated.
        executeBindingsOn(toolbarBinding);
    }
}
