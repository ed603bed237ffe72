/*
 * Fills the profile-editing screen from a CompileModel. The model's user info field supplies
 * texts, the avatar URL and the family flag. Its commands become click handlers, its item binding,
 * adapter and picture list drive a five-column grid, and the model itself goes to the included
 * toolbar. Observable changes to the user info field and the picture list arrive through
 * onFieldChange and set dirty bits; setViewModel and invalidateAll set their own bits.
 * executeBindings snapshots the bits and runs only the read and write blocks whose masks overlap
 * them.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.utils.SwitchView;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.model.CompileModel;
import com.telteria.live.model.PictureItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActCompileDataBindingImpl extends ActCompileDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, the toolbar include inside it lands at slot 20, and next_icon (the
        // view mapped by ID) at slot 21, giving 22 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{20}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_icon, 21);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView genderText;
    @NonNull
    private final RelativeLayout genderRow;
    @NonNull
    private final TextView regionText;
    @NonNull
    private final RelativeLayout regionRow;
    @NonNull
    private final TextView hometownText;
    @NonNull
    private final RelativeLayout hometownRow;
    @NonNull
    private final TextView professionalText;
    @NonNull
    private final RelativeLayout professionalRow;
    @NonNull
    private final TextView personalDescText;
    @NonNull
    private final RelativeLayout personalDescRow;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final TextView emotionalStateText;
    @NonNull
    private final TextView birthdayText;
    @NonNull
    private final TextView constellationText;
    @NonNull
    private final LinearLayout personalSignRow;
    @NonNull
    private final TextView personalSignText;
    @Nullable
    private final LayoutToolbarBinding toolbarBinding;

    // dirty bits: 0x1 entity, 0x2 observable list, 0x4 view model, 0x8 full rebind
    private long dirtyFlags = -1L;

    public ActCompileDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActCompileDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 for localFieldCount because two observables are watched: slot 0 is the user
        // info field and slot 1 is the picture list. The view slot numbers come from the layout's
        // tagged views.
        super(bindingComponent, root, 2, (SwitchView) bindings[17], (CircleImageView) bindings[4], (TextView) bindings[21], (RecyclerView) bindings[1]);
        // Clearing the tag that the layout processor placed on each bound view frees it for other
        // use; the same is done for every bound view below.
        this.switchView.setTag(null);
        this.avatarView.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[20];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderText = (TextView) bindings[10];
        this.genderText.setTag(null);
        this.genderRow = (RelativeLayout) bindings[11];
        this.genderRow.setTag(null);
        this.regionText = (TextView) bindings[12];
        this.regionText.setTag(null);
        this.regionRow = (RelativeLayout) bindings[13];
        this.regionRow.setTag(null);
        this.hometownText = (TextView) bindings[14];
        this.hometownText.setTag(null);
        this.hometownRow = (RelativeLayout) bindings[15];
        this.hometownRow.setTag(null);
        this.professionalText = (TextView) bindings[16];
        this.professionalText.setTag(null);
        this.professionalRow = (RelativeLayout) bindings[18];
        this.professionalRow.setTag(null);
        this.personalDescText = (TextView) bindings[19];
        this.personalDescText.setTag(null);
        this.personalDescRow = (RelativeLayout) bindings[2];
        this.personalDescRow.setTag(null);
        this.userNameText = (TextView) bindings[3];
        this.userNameText.setTag(null);
        this.emotionalStateText = (TextView) bindings[5];
        this.emotionalStateText.setTag(null);
        this.birthdayText = (TextView) bindings[6];
        this.birthdayText.setTag(null);
        this.constellationText = (TextView) bindings[7];
        this.constellationText.setTag(null);
        this.personalSignRow = (LinearLayout) bindings[8];
        this.personalSignRow.setTag(null);
        this.personalSignText = (TextView) bindings[9];
        this.personalSignText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass runs every block, including the grid layout manager step that
        // only a full rebind performs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone already overlaps every mask checked in
            // executeBindings (0xf, 0xd, 0xc, 0xe, 0x8).
            dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any bit of this binding is dirty or the included toolbar has
            // work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((CompileModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompileModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 reaches the entity, command and list blocks but not the 0x8-only layout
            // manager step.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids match the slots passed to updateRegistration in executeBindings; returning
     * true tells the base class the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<UserInfo> ViewModelEntity, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<PictureItemViewModel> ViewModelObservableList, int fieldId) {
        // The same rule applies to the picture list, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock, so bits set during this pass survive for the next
            // one.
            this.dirtyFlags = 0;
        }
        String viewModelEntityGender = null;
        String viewModelEntityProfessional = null;
        String viewModelEntityHometown = null;
        String viewModelEntityUserName = null;
        com.telteria.live.model.CompileModel viewModel = this.viewModel;
        int viewModelEntityShowFamilyFlagGetValue0 = 0;
        ObservableField<UserInfo> viewModelEntity = null;
        com.telteria.live.bean.entity.UserInfo viewModelEntityGet = null;
        String viewModelEntityEmotionalStateText = null;
        String viewModelEntityRegion = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.telteria.live.model.PictureItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.telteria.live.model.PictureItemViewModel> viewModelAdapter = null;
        android.databinding.ObservableList<com.telteria.live.model.PictureItemViewModel> viewModelPictureItems = null;
        BindingCommand viewModelSetShowFamilyFlagCommand = null;
        java.lang.String viewModelEntityBirthday = null;
        BindingCommand viewModelNextRegionCommand = null;
        BindingCommand viewModelNextHometownCommand = null;
        java.lang.String viewModelEntityConstellation = null;
        java.lang.String viewModelEntityPersonalSign = null;
        String viewModelEntityPersonalDesc = null;
        String viewModelEntityHeadUrl = null;
        BindingCommand viewModelNextNameCommand = null;
        BindingCommand viewModelProfessionalCommand = null;
        BindingCommand viewModelNextSignatureCommand = null;
        BindingCommand viewModelPersonalSignCommand = null;

        // Any dirty bit enters the read phase. Locals keep null or 0 when a branch is skipped, and
        // each write block below uses the same mask as the read that fills it.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is the entity bit 0x1, the view model bit 0x4 and the full bit 0x8. For
            // example, setViewModel alone sets 0x4, so this block, the command block (0xc) and the
            // list block (0xe) all run, but the 0x8-only grid step does not.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfoField
                        viewModelEntity = viewModel.userInfoField;
                    }
                    // Registers slot 0 on whichever field the current model holds, so a later
                    // set() on it reaches onFieldChange as local id 0.
                    updateRegistration(0, viewModelEntity);

                    // A null model or a field holding null leaves viewModelEntityGet null, so
                    // every text below is set to null and the switch receives 0.
                    if (viewModelEntity != null) {
                        // read viewModel.userInfoField.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelEntityGet != null) {
                            // read viewModel.userInfoField.gender
                            viewModelEntityGender = viewModelEntityGet.getGender();
                            // read viewModel.userInfoField.professional
                            viewModelEntityProfessional = viewModelEntityGet.getProfessional();
                            // read viewModel.userInfoField.hometown
                            viewModelEntityHometown = viewModelEntityGet.getHometown();
                            // read viewModel.userInfoField.userName
                            viewModelEntityUserName = viewModelEntityGet.getUserName();
                            // read viewModel.userInfoField.emotionalStateText
                            viewModelEntityEmotionalStateText = viewModelEntityGet.getEmotionalStateText();
                            // read viewModel.userInfoField.showFamilyFlag
                            viewModelEntityShowFamilyFlagGetValue0 = viewModelEntityGet.getShowFamilyFlag();
                            // read viewModel.userInfoField.headUrl
                            viewModelEntityHeadUrl = viewModelEntityGet.getHeadUrl();
                            // read viewModel.userInfoField.region
                            viewModelEntityRegion = viewModelEntityGet.getRegion();
                            // read viewModel.userInfoField.birthday
                            viewModelEntityBirthday = viewModelEntityGet.getBirthday();
                            // read viewModel.userInfoField.constellation
                            viewModelEntityConstellation = viewModelEntityGet.getConstellation();
                            // read viewModel.userInfoField.personalSign
                            viewModelEntityPersonalSign = viewModelEntityGet.getPersonalSign();
                            // read viewModel.userInfoField.personalDesc
                            viewModelEntityPersonalDesc = viewModelEntityGet.getPersonalDesc();
                        }
                    }


                // Mask 0xc leaves out the entity bit, so a change inside the user info field
                // re-reads only texts and keeps the click commands. Nesting inside the 0xd block
                // is harmless because 0xc is a subset of 0xd.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hometownCommand
                            viewModelNextHometownCommand = viewModel.hometownCommand;
                            // read viewModel.signatureCommand
                            viewModelNextSignatureCommand = viewModel.signatureCommand;
                            // read viewModel.startNameCommand
                            viewModelNextNameCommand = viewModel.startNameCommand;
                            // read viewModel.selfIntroductionCommand
                            viewModelProfessionalCommand = viewModel.selfIntroductionCommand;
                            // read viewModel.regionCommand
                            viewModelNextRegionCommand = viewModel.regionCommand;
                            // read viewModel.showFamilyCommand
                            viewModelSetShowFamilyFlagCommand = viewModel.showFamilyCommand;
                            // read viewModel.professionalCommand
                            viewModelPersonalSignCommand = viewModel.professionalCommand;
                        }
                    }
            }


                // Mask 0xe is the list bit 0x2, the view model bit 0x4 and the full bit 0x8. A
                // list change alone (0x2) reaches here without rerunning the entity or command
                // blocks.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.pictureItems
                            viewModelPictureItems = viewModel.pictureItems;
                        }
                        // Registers slot 1 on the current list, even when it is null, so changes
                        // to the list arrive as local id 1.
                        updateRegistration(1, viewModelPictureItems);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Entity-derived values are written only when they were just recomputed under the same
            // 0xd mask. The switch receives the integer showFamilyFlag, and the avatar receives
            // the head URL.
            CheckedCommandAdapter.onCheckedChangedCommand(this.switchView, viewModelEntityShowFamilyFlagGetValue0);
            ImageBindingAdapter.setImageUri(this.avatarView, viewModelEntityHeadUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, viewModelEntityEmotionalStateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.regionText, viewModelEntityRegion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hometownText, viewModelEntityHometown);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.professionalText, viewModelEntityProfessional);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personalDescText, viewModelEntityPersonalDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelEntityUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emotionalStateText, viewModelEntityGender);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, viewModelEntityBirthday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.constellationText, viewModelEntityConstellation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personalSignText, viewModelEntityPersonalSign);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.onClickCommand(this.switchView, viewModelSetShowFamilyFlagCommand, false);
            // The toolbar gets the CompileModel itself, so it is re-sent only on a view model
            // change or a full rebind.
            this.toolbarBinding.setToolbarViewModel(viewModel);
            BindingAdapters.onClickCommand(this.genderRow, viewModelNextRegionCommand, false);
            BindingAdapters.onClickCommand(this.regionRow, viewModelNextHometownCommand, false);
            BindingAdapters.onClickCommand(this.hometownRow, viewModelProfessionalCommand, false);
            BindingAdapters.onClickCommand(this.professionalRow, viewModelNextSignatureCommand, false);
            BindingAdapters.onClickCommand(this.personalDescText, viewModelNextSignatureCommand, false);
            BindingAdapters.onClickCommand(this.personalDescRow, viewModelNextNameCommand, false);
            BindingAdapters.onClickCommand(this.personalSignRow, viewModelPersonalSignCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind (0x8): the five-column grid layout manager is set once,
            // not on every model change.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the item binding, list and adapter read under the same 0xe mask. Item ids and
            // the view holder factory are passed as explicit nulls.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelPictureItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the toolbar's pending bindings in this same pass, after its view model may have
        // just been set above.
        executeBindingsOn(this.toolbarBinding);
    }
}
