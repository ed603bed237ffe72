/*
 * Concrete binding for the add-commodity layout, connecting an AddCommodityModel to a goods form.
 * The form has name, link and price inputs, a goods image with a delete button, a top switch, a
 * save button and an included toolbar. Three observables (picVisible, deleteVisible, goodsEntity)
 * each have their own dirty bit, so executeBindings refreshes only the views tied to what changed.
 * The three inputs are two-way: entity values are written into them, and their text watchers call
 * three inverse listeners that copy edited text back into the entity.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.SwitchView;
import com.telteria.live.bean.entity.UserGoodsListBean;
import com.telteria.live.model.AddCommodityModel;

public class CommodityItemBinding extends AddCommodityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        // Ten binding slots; the view at index 1 hosts the toolbar include, whose binding lands at
        // index 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1,
                new String[]{"layout_toolbar"},
                new int[]{9},
                new int[]{R.layout.layout_toolbar});
        // No views are placed by id alone, so every slot is filled from layout tags.
        viewIndexMap = null;
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout formLayout;
    /**
     * Package-private, like goodsLinkInput, so the inverse listeners in this package can read the
     * current text.
     */
    @NonNull
    final EditText goodsNameInput;
    @NonNull
    final EditText goodsLinkInput;
    @NonNull
    private final ImageView goodsImage;
    @NonNull
    private final ImageView deleteImage;
    @NonNull
    private final TextView saveText;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;
    /**
     * Bits: 0x1 picVisible, 0x2 deleteVisible, 0x4 goodsEntity changed, 0x8 new model set, 0x10
     * full invalidation. Field initializers, including the three listeners at the end of the
     * class, run before the constructor body, so they exist by the first invalidateAll.
     */
    private long dirtyFlags = -1L;
    public CommodityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }
    private CommodityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, matching the three cases in onFieldChange. The
        // switch and price input go to the base class fields.
        super(bindingComponent, root, 3
                , (SwitchView) bindings[7]
                , (EditText) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formLayout = (LinearLayout) bindings[1];
        this.formLayout.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[9];
        setContainedBinding(this.toolbarBinding);
        this.goodsNameInput = (EditText) bindings[2];
        this.goodsNameInput.setTag(null);
        this.goodsLinkInput = (EditText) bindings[4];
        this.goodsLinkInput.setTag(null);
        this.goodsImage = (ImageView) bindings[5];
        this.goodsImage.setTag(null);
        this.deleteImage = (ImageView) bindings[6];
        this.deleteImage.setTag(null);
        this.saveText = (TextView) bindings[8];
        this.saveText.setTag(null);
        this.switchView.setTag(null);
        this.goodsPriceInput.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first pass binds every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings, including the watcher block,
                // which is guarded only by 0x10.
                dirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Id 2 is viewModel, the same id passed to notifyPropertyChanged; any other id reports
        // false.
        if (2 == variableId) {
            setViewModel((AddCommodityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddCommodityModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 refreshes the commands, the toolbar and all three observables on the next
            // pass, but not the text watchers, which depend only on 0x10.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is picVisible, 1 is deleteVisible
        // and 2 is goodsEntity. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDelImg((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsSave((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((UserGoodsListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDelImg(ObservableInt ViewModelIsDelImg, int fieldId) {
        // Field id 0 means the whole value changed; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSave(ObservableInt ViewModelIsSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(UserGoodsListBean ViewModelEntity, int fieldId) {
        // Only a whole-object change (field id 0) of the entity is tracked; changes reported under
        // other field ids do not mark the entity dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes made during the pass set
            // new bits and trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelEntityGoodsPicture = null;
        int viewModelEntityTopFlag = 0;
        String viewModelEntityGoodsLinkUrl = null;
        ObservableInt viewModelIsSave = null;
        ObservableInt viewModelIsDelImg = null;
        String viewModelEntityGoodsName = null;
        String viewModelEntityGoodsPrice = null;
        UserGoodsListBean viewModelEntity = null;
        AddCommodityModel viewModel = this.viewModel;
        ConditionalAction viewModelSaveCommand = null;
        int viewModelIsSaveGet = 0;
        ConditionalAction viewModelTopCommand = null;
        ConditionalAction viewModelClearPicCommand = null;
        int viewModelIsDelImgGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                // The commands are re-read only for a new model or a full invalidation (0x18).
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                    // read viewModel.clearPicCommand
                    viewModelClearPicCommand = viewModel.clearPicCommand;
                    // read viewModel.topCommand
                    viewModelTopCommand = viewModel.topCommand;
                }


                if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.picVisible
                    if (viewModel != null) {
                        viewModelIsDelImg = viewModel.picVisible;
                    }
                    // Moves slot 0 to the current picVisible observable. With no model the slot is
                    // cleared, and the value later passed to setVisibility stays 0, which is
                    // View.VISIBLE.
                    updateRegistration(0, viewModelIsDelImg);
                    if (viewModelIsDelImg != null) {
                        // read viewModel.picVisible.get()
                        viewModelIsDelImgGet = viewModelIsDelImg.get();
                    }
                }


                if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.deleteVisible
                    if (viewModel != null) {
                        viewModelIsSave = viewModel.deleteVisible;
                    }
                    // Slot 1 follows deleteVisible, and its int drives saveText's visibility
                    // below.
                    updateRegistration(1, viewModelIsSave);
                    if (viewModelIsSave != null) {
                        // read viewModel.deleteVisible.get()
                        viewModelIsSaveGet = viewModelIsSave.get();
                    }
                }


                if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.goodsEntity
                    if (viewModel != null) {
                        viewModelEntity = viewModel.goodsEntity;
                    }
                    // Slot 2 follows the goods entity; a null model or entity leaves all five
                    // values null or 0.
                    updateRegistration(2, viewModelEntity);
                    if (viewModelEntity != null) {
                        // read viewModel.goodsEntity.goodsName
                        viewModelEntityGoodsName = viewModelEntity.getGoodsName();
                        // read viewModel.goodsEntity.topFlag
                        viewModelEntityTopFlag = viewModelEntity.getTopFlag();
                        // read viewModel.goodsEntity.goodsPrice
                        viewModelEntityGoodsPrice = viewModelEntity.getGoodsPrice();
                        // read viewModel.goodsEntity.goodsPicture
                        viewModelEntityGoodsPicture = viewModelEntity.getGoodsPicture();
                        // read viewModel.goodsEntity.goodsLinkUrl
                        viewModelEntityGoodsLinkUrl = viewModelEntity.getGoodsLinkUrl();
                    }
                }
        }
        // Example: a new model sets 0x8, which passes this 0x18 mask and the 0x19, 0x1a and 0x1c
        // masks, so every view block except the watcher setup runs.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbarBinding.setToolbarViewModel(viewModel);


            BindingAdapters.onClickCommand(this.deleteImage, viewModelClearPicCommand, false);
            BindingAdapters.onClickCommand(this.saveText, viewModelSaveCommand, false);
            BindingAdapters.onClickCommand(this.switchView, viewModelTopCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int goes straight to setVisibility, so the observable must hold a View
            // visibility constant. The image and the delete button show and hide together.
            this.goodsImage.setVisibility(viewModelIsDelImgGet);
            this.deleteImage.setVisibility(viewModelIsDelImgGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.saveText.setVisibility(viewModelIsSaveGet);
        }
        // Writes the entity's values into the inputs. After a change to goodsEntity alone (0x4),
        // this is the only view block that runs, apart from the toolbar pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.goodsNameInput, viewModelEntityGoodsName);
            TextViewBindingAdapter.setText(this.goodsLinkInput, viewModelEntityGoodsLinkUrl);
            ImageBindingAdapter.setImageUri(this.goodsImage, viewModelEntityGoodsPicture);
            // topFlag is handed to the switch's checked-state adapter.
            CheckedCommandAdapter.onCheckedChangedCommand(this.switchView, viewModelEntityTopFlag);
            TextViewBindingAdapter.setText(this.goodsPriceInput, viewModelEntityGoodsPrice);
        }
        // Watchers are attached only on full invalidation, since the listeners they call read the
        // model when they fire rather than capturing it here.
        if ((dirtyFlags & 0x10L) != 0) {

            // After each text change this watcher calls nameListener, which writes the text into
            // goodsEntity.
            TextViewBindingAdapter.setTextWatcher(this.goodsNameInput
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , nameListener);
            TextViewBindingAdapter.setTextWatcher(this.goodsLinkInput
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , linkListener);
            TextViewBindingAdapter.setTextWatcher(this.goodsPriceInput
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , priceListener);
        }
        // The toolbar's bindings run after this binding's own views are updated.
        executeBindingsOn(toolbarBinding);
    }
    // Two-way binding listeners that write edited text back into the goods entity
    private InverseBindingListener nameListener = new GoodsNameInverseListener(this);
    /**
     * Each listener reads binding.viewModel when it fires, so it follows whichever model is set at
     * that moment.
     */
    private InverseBindingListener linkListener = new GoodsLinkInverseListener(this);
    private InverseBindingListener priceListener = new GoodsPriceInverseListener(this);
}
