/*
 * Binds a RealNameMode to the real-name screen in both directions. executeBindings pushes
 * realName, contactNumber and idCardNumber into the three edit fields, the certify command onto
 * submitView and the model onto the included toolbar. Three inverse listeners write typed text
 * back into those observable fields. Field callbacks, setViewModel and invalidateAll each set a
 * bit in mDirtyFlags, and the next executeBindings pass snapshots and clears the flags and redraws
 * only what those bits touch. The included toolbar binding is invalidated, checked for pending
 * work and executed together with this one.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.RealNameMode;

public class RealNameBinding extends ActRealNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots in all. Slot 1, the inner LinearLayout, hosts layout_toolbar, whose binding goes
    // into slot 6. Slot 7 is found by the id problem, and slots 0 to 5 are located by their
    // binding tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.problem, 7);
  }

  @NonNull
  private final RelativeLayout rootRelativeLayout;
  @NonNull
  private final LinearLayout rootLinearLayout;
  @Nullable
  private final LayoutToolbarBinding toolbarBinding;
  /**
   * Each listener is attached to one edit field: realNameListener to idNoEdit, phoneListener to
   * phoneEdit and idNoListener to realNameEdit, matching the field each listener class reads.
   */
  private InverseBindingListener realNameListener = new IdNoTextListener(this);
  private InverseBindingListener phoneListener = new PhoneTextListener(this);
  private InverseBindingListener idNoListener = new RealNameTextListener(this);

  /**
   * Bits: 1 realName changed, 2 contactNumber changed, 4 idCardNumber changed, 8 viewModel
   * replaced, 16 full invalidation. The field starts with all bits set, but the constructor's
   * invalidateAll narrows it to 16.
   */
  private long mDirtyFlags = -1L;

  public RealNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RealNameBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 3 matches the registration ids 0 to 2 used in executeBindings and
    // dispatched by onFieldChange.
    super(bindingComponent, root, 3
        , (EditText) bindings[4]
        , (EditText) bindings[3]
        , (TextView) bindings[7]
        , (EditText) bindings[2]
        , (TextView) bindings[5]
    );
    // Clearing the tags removes the markers mapBindings used to locate these views.
    this.idNoEdit.setTag(null);
    this.rootRelativeLayout = (RelativeLayout) bindings[0];
    this.rootRelativeLayout.setTag(null);
    this.rootLinearLayout = (LinearLayout) bindings[1];
    this.rootLinearLayout.setTag(null);
    this.toolbarBinding = (LayoutToolbarBinding) bindings[6];
    setContainedBinding(this.toolbarBinding);
    this.phoneEdit.setTag(null);
    this.realNameEdit.setTag(null);
    this.submitView.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which with only bit 16 set fills every view and attaches the text
    // watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, since 16 alone already selects every branch in
      // executeBindings.
      mDirtyFlags = 16L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending for this binding too.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 2, the view model, is accepted; any other id returns false so the caller
    // knows nothing was set.
    if (2 == variableId) {
      setViewModel((RealNameMode) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RealNameMode ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 8 makes the next pass re-read all three fields and the certify command. It does not
      // include bit 16, so the text watchers are not reattached.
      mDirtyFlags |= 8L;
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
    // Local ids follow the updateRegistration calls: 0 is realName, 1 contactNumber and 2
    // idCardNumber. Unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRealName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelIdNo((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRealName(ObservableField<String> viewModelRealName, int fieldId) {
    // Field id 0 is the catch-all notification an ObservableField sends on set; any other property
    // id is ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhone(ObservableField<String> viewModelPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIdNo(ObservableField<String> viewModelIdNo, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String viewModelRealNameGet = null;
    String viewModelPhoneGet = null;
    String viewModelIdNoGet = null;
    BindingCommand viewModelOnCertifyClickCommand = null;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RealNameMode viewModel = this.viewModel;
    // 0x1f matches any bit, and each sub-mask pairs one field bit with 8 and 16. For example,
    // setViewModel alone leaves bit 8, and 8 & 0x19 is nonzero, so realName is re-registered and
    // read; the other two fields follow the same pattern.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.realName.get()
        updateRegistration(0, (((viewModel != null) ? viewModel.realName : null) != null) ? ((viewModel != null) ? viewModel.realName : null) : null);
        // With a null model or a null realName, the registration on slot 0 is dropped and the text
        // read here stays null.
        viewModelRealNameGet = (((viewModel != null) ? viewModel.realName : null) != null) ? ((viewModel != null) ? viewModel.realName : null).get() : null;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.contactNumber.get()
        updateRegistration(1, (((viewModel != null) ? viewModel.contactNumber : null) != null) ? ((viewModel != null) ? viewModel.contactNumber : null) : null);
        viewModelPhoneGet = (((viewModel != null) ? viewModel.contactNumber : null) != null) ? ((viewModel != null) ? viewModel.contactNumber : null).get() : null;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // read viewModel.idCardNumber.get()
        updateRegistration(2, (((viewModel != null) ? viewModel.idCardNumber : null) != null) ? ((viewModel != null) ? viewModel.idCardNumber : null) : null);
        viewModelIdNoGet = (((viewModel != null) ? viewModel.idCardNumber : null) != null) ? ((viewModel != null) ? viewModel.idCardNumber : null).get() : null;
      }
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.onCertifyClick
          viewModelOnCertifyClickCommand = viewModel.onCertifyClick;
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.idNoEdit, viewModelIdNoGet);
    }
    // Only bit 16 reaches this branch, so the watchers are attached on a full invalidation, such
    // as the constructor's, and not when the model or a field changes.
    if ((dirtyFlags & 0x10L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.idNoEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realNameListener);
      TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
      TextViewBindingAdapter.setTextWatcher(this.realNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNoListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The toolbar receives the same model object, and a null model gives the submit view a null
      // command.
      this.toolbarBinding.setToolbarViewModel(viewModel);
      BindingAdapters.onClickCommand(this.submitView, viewModelOnCertifyClickCommand, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.realNameEdit, viewModelRealNameGet);
    }
    // Runs the included toolbar binding's pending work after this binding's own updates.
    executeBindingsOn(toolbarBinding);
  }
}
