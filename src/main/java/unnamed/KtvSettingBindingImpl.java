/*
 * Concrete binding for the settings screen: it maps 23 view slots from the inflated layout, hands
 * them to the parent constructor, and forwards its one variable, the toolbar view model, into the
 * included toolbar binding. Writes set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits, pushes the current model into the
 * toolbar binding if either bit was set, and then runs the toolbar binding's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to the included binding.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class KtvSettingBindingImpl extends KtvSettingBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout and slot 1 holds the included layout_toolbar binding, which
    // mapBindings places in bindings[1].
    sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {com.telteria.live.R.layout.layout_toolbar});
    // Maps each view id to its slot in the bindings array; slots 2 through 22 fill the rest of the
    // 23. For example, ktv_room_name maps to 2, which becomes roomNameEdit.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_name, 2);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_notice, 3);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_openType_rl, 4);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_openType, 5);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_orderType_rl, 6);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_orderType, 7);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_microphoneTime_rl, 8);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_microphoneTime, 9);
    sViewsWithIds.put(com.telteria.live.R.id.praiseStatus_rl, 10);
    sViewsWithIds.put(com.telteria.live.R.id.praiseStatus, 11);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_talkType_rl, 12);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_talkType, 13);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_priceType_rl, 14);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_priceType, 15);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_management, 16);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_room_banned, 17);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_setting_blackList, 18);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_setting_picUrl, 19);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_setting_picUrl_close, 20);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_setting_backgroundPicUrl, 21);
    sViewsWithIds.put(com.telteria.live.R.id.ktv_setting_backgroundPicUrl_close, 22);
  }
  // views
  @Nullable
  private final LayoutToolbarBinding mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public KtvSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns a 23-entry array indexed by the slots
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private KtvSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not in slot order; for example,
    // bindings[17], from ktv_room_banned, becomes bannedLayout. A local field count of 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (com.telteria.live.baseutilslib.utils.SwitchView) bindings[11]
        , (android.widget.RelativeLayout) bindings[10]
        );
    this.mboundView1 = (LayoutToolbarBinding) bindings[1];
    // Routes the toolbar binding's rebind requests through this binding, so both run together in
    // one pass.
    setContainedBinding(this.mboundView1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read on the root view; setRootTag then stores this
    // binding on root, so a later bind on that view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing both the all-ones start value from the field
        // initializer and any pending bit 0. Keeping only bit 1 (0x2) is enough, because
        // executeBindings tests 0x3 and pushes the model for either bit.
        mDirtyFlags = 0x2L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar binding counts as well, since executeBindings always runs it.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2: id of the viewModel variable
    if (2 == variableId) {
      // The cast throws ClassCastException if a value of another type is passed for id 2.
      setViewModel((com.telteria.live.model.ToolbarViewModel) variable);
    }
    else {
      // Other ids are reported as not handled, so the caller can treat them as unknown to this
      // binding.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telteria.live.model.ToolbarViewModel ViewModel) {
    this.mToolbarViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 (0x1) marks the model as changed; the field is written before the lock is taken, and
      // executeBindings reads it only after taking the flags.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners that id 2 changed, then schedules executeBindings instead of
    // running it immediately.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar binding observes the same lifecycle as this one.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a setViewModel made after this point
      // sets bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telteria.live.model.ToolbarViewModel viewModel = mToolbarViewModel;
    // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
    // toolbar receives the model even while it is still null.
    if ((dirtyFlags & 0x3L) != 0) {

        mboundView1.setToolbarViewModel(viewModel);
    }
    // Runs on every pass, so the toolbar's own dirty state is flushed in the same pass.
    executeBindingsOn(mboundView1);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so there is never a local field change to
    // handle.
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
