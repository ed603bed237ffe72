/*
 * Implements MvRecordingBinding by mapping the act_mv_recording view tree into a 24-slot array and
 * casting each slot into the base constructor. It tracks pending work in a bit set. setViewModel
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the object lock, passes the model to the toolbar binding when bit 0x2 or 0x4 is set, then
 * runs the toolbar's bindings and, if the stub is inflated, the bottom stub's bindings. Lifecycle
 * owner and pending-binding checks are forwarded to the toolbar.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import com.telteria.live.R;

public class MvRecordingBindingImpl extends MvRecordingBinding  {

    /**
     * Include plan: the view in slot 1 (rootLayout) contains layout_toolbar, whose binding is
     * stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Maps view ids to slots 3 to 23. Slots 0 and 1 are found through their binding tags, and
        // slot 2 holds the included binding. A new id-bearing view therefore needs a free slot and
        // a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.record_time, 5);
        sViewsWithIds.put(R.id.lrc, 6);
        sViewsWithIds.put(cn.jzvd.R.id.right_side, 7);
        sViewsWithIds.put(R.id.switch_camera, 8);
        sViewsWithIds.put(R.id.adjust_brightness_button, 9);
        sViewsWithIds.put(R.id.mkf_ll, 10);
        sViewsWithIds.put(R.id.mkf_img_two, 11);
        sViewsWithIds.put(R.id.mkf_tv_two, 12);
        sViewsWithIds.put(R.id.switch_flash_ll, 13);
        sViewsWithIds.put(R.id.switch_flash, 14);
        sViewsWithIds.put(R.id.mkf_linear, 15);
        sViewsWithIds.put(R.id.mkf_img, 16);
        sViewsWithIds.put(R.id.mkf_tv, 17);
        sViewsWithIds.put(R.id.features, 18);
        sViewsWithIds.put(R.id.selmusic, 19);
        sViewsWithIds.put(R.id.record, 20);
        sViewsWithIds.put(R.id.mv_complite, 21);
        sViewsWithIds.put(R.id.fu_base_bottom, 22);
        sViewsWithIds.put(R.id.fu_base_effect_description, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root once and fills an array of 24 entries, which is the highest slot, 23,
     * plus one.
     */
    public MvRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves observable slot 0, which onFieldChange treats as the
     * toolbar binding. Slot 22 holds a raw ViewStub, wrapped here in a ViewStubProxy.
     */
    private MvRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , new ViewStubProxy((ViewStub) bindings[22])
            , (android.widget.TextView) bindings[23]
            , (com.telteria.live.view.lrc.impl.LrcView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.opengl.GLSurfaceView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (LayoutToolbarBinding) bindings[2]
            );
        // Clears the binding tags on rootLayout and the root FrameLayout once they have been
        // mapped; views found by id carry no such tag.
        this.rootLayout.setTag(null);
        // Lets the stub's binding, once inflated, attach to this binding as its parent.
        this.fuBaseBottom.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of that root returns this
        // binding instead of creating another.
        setRootTag(root);
        // Runs only after all fields are set, since it touches the toolbar and schedules the first
        // bind; it replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any other pending bit; 0x4 still passes
                // the 0x6 test in executeBindings, so the model is pushed again.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The stub's binding is not consulted, so pending work inside an inflated fu_base_bottom
        // binding is not reported here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id leaves state untouched and returns false,
        // and a value for id 2 that is not a ToolbarViewModel throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.ToolbarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners observing this binding as an Observable, then schedules the rebind
        // rather than performing it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so it observes with the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable slot 0 is the toolbar binding; a change on any other slot returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Bit 0x1 is outside the 0x6 mask in
        // executeBindings, so such a change alone re-runs only the toolbar's own bindings.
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
        // Copying and zeroing the flags under the lock means a setViewModel racing with this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telteria.live.model.ToolbarViewModel viewModel = this.viewModel;
        // Example: right after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the toolbar
        // receives the current model, which is null until setViewModel is called.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(viewModel);
        }
        // Runs even when nothing here changed, so the toolbar's own pending changes are flushed in
        // the same pass.
        executeBindingsOn(toolbar);
        // getBinding stays null until the stub is inflated, so the bottom panel is bound only
        // after that.
        if ((this.fuBaseBottom).getBinding() != null) {
            executeBindingsOn(this.fuBaseBottom.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
