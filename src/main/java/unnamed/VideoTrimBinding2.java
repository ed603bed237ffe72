/*
 * Binds a toolbar view model to a trimming screen whose root includes a toolbar and holds a video
 * preview, a frame list, two handle views and two text views. mapBindings fills an eight-slot
 * array; the constructor hands slots 2 to 7 to the VideoTrimBinding base and keeps the root and
 * the included toolbar binding itself. Dirty bits track a new view model (bit 1) and a full
 * invalidation (bit 2). executeBindings takes and clears them under the lock, passes the view
 * model to the toolbar binding when either is set, and then runs the toolbar's own pending
 * bindings. Only the toolbar receives data here; the other views are simply handed to the base.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.telteria.live.R;
import com.telteria.live.model.ToolbarViewModel;

public class VideoTrimBinding2 extends VideoTrimBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final LayoutToolbarBinding mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to bit 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar is included directly in the root (slot 0), and its binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id-only view is given a slot; the constructor reads them back by these slot
        // numbers, so both lists must match.
        sViewsWithIds.put(R.id.preview, 2);
        sViewsWithIds.put(R.id.video_frame_list, 3);
        sViewsWithIds.put(R.id.handler_left, 4);
        sViewsWithIds.put(R.id.handler_right, 5);
        sViewsWithIds.put(R.id.duration, 6);
        sViewsWithIds.put(R.id.range, 7);
    }


    public VideoTrimBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VideoTrimBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: duration 6, left
        // handle 4, right handle 5, preview 2, range 7, frame list 3.
        super(bindingComponent, root, 0, (TextView) bindings[6], (View) bindings[4], (View) bindings[5], (VideoView) bindings[2], (TextView) bindings[7], (LinearLayout) bindings[3]);
        this.mboundView1 = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView1);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; the toolbar binding is invalidated too so its own
            // views rebind.
            this.mDirtyFlags = 2;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar binding also counts as pending work.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; an object that is not a ToolbarViewModel makes the cast
        // throw.
        if (2 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ToolbarViewModel viewModel) {
        // The field is declared in the base class.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Passed on so the included toolbar observes with the same lifecycle owner.
        this.mboundView1.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToolbarViewModel viewModel = this.viewModel;
        // Mask 3 covers both bits, so a new model or a full invalidation sends the current model,
        // possibly null, to the toolbar.
        long dirtyFlagsOrDirtyFlags = 3L & dirtyFlags;

        if (dirtyFlagsOrDirtyFlags != 0L) {
            this.mboundView1.setToolbarViewModel(viewModel);
        }

        // Runs after the model is set, so the toolbar binds it in the same pass.
        executeBindingsOn(this.mboundView1);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
