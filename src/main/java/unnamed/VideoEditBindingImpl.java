/*
 * Maps the inflated video edit layout into the base class's view fields and runs the bindings of
 * the bottom ViewStub once that stub has been inflated. Every view except the root is found by id
 * through sViewsWithIds; the root RelativeLayout takes slot 0. The resulting array is handed to
 * the base constructor by index. Nothing is registered for change tracking and no model field is
 * read, so executeBindings only clears dirtyFlags and forwards to the stub's binding when one
 * exists.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.opengl.GLSurfaceView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.model.VideoEditModel;
import com.telteria.live.view.FrameListView;
import com.telteria.live.view.SectionProgressBar;
import com.telteria.live.view.TextSelectorPanel;

public class VideoEditBindingImpl extends VideoEditBinding  {

    /**
     * Null because no included layouts are mapped in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. The base constructor
        // call must use these same slot numbers, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fu_base_gl_surface, 1);
        sViewsWithIds.put(R.id.edit_rl, 2);
        sViewsWithIds.put(R.id.fu_base_back, 3);
        sViewsWithIds.put(R.id.edit_sticker_ll, 4);
        sViewsWithIds.put(R.id.edit_jian_music, 5);
        sViewsWithIds.put(R.id.edit_add_tv, 6);
        sViewsWithIds.put(R.id.edit_sticker, 7);
        sViewsWithIds.put(R.id.frame_list_view, 8);
        sViewsWithIds.put(R.id.jian_sel_ll, 9);
        sViewsWithIds.put(R.id.jian_sel_music, 10);
        sViewsWithIds.put(R.id.edit_cover, 11);
        sViewsWithIds.put(R.id.edit_special_effects, 12);
        sViewsWithIds.put(R.id.edit_filter, 13);
        sViewsWithIds.put(R.id.edit_edt, 14);
        sViewsWithIds.put(R.id.edit_line, 15);
        sViewsWithIds.put(R.id.edit_location_ll, 16);
        sViewsWithIds.put(R.id.edit_location, 17);
        sViewsWithIds.put(R.id.edit_area, 18);
        sViewsWithIds.put(R.id.edit_detail, 19);
        sViewsWithIds.put(R.id.edit_ll_send, 20);
        sViewsWithIds.put(R.id.edit_only_me, 21);
        sViewsWithIds.put(R.id.edit_issave, 22);
        sViewsWithIds.put(R.id.edit_stop, 23);
        sViewsWithIds.put(R.id.effect_progressbar, 24);
        sViewsWithIds.put(R.id.text_selector_panel, 25);
        sViewsWithIds.put(R.id.fu_base_bottom, 26);
    }

    public VideoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0 plus the 26 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private VideoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount is 0 because no observable is registered. Each index here must equal
        // the slot that sViewsWithIds gives that id, or the casts fail or views swap fields.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (TextView) bindings[18],
                (LinearLayout) bindings[11], (TextView) bindings[19], (TextView) bindings[14],
                (LinearLayout) bindings[13], (CheckBox) bindings[22], (LinearLayout) bindings[5],
                (View) bindings[15], (LinearLayout) bindings[20], (LinearLayout) bindings[17],
                (LinearLayout) bindings[16], (CheckBox) bindings[21], (RelativeLayout) bindings[2],
                (LinearLayout) bindings[12], (LinearLayout) bindings[7], (LinearLayout) bindings[4],
                (ImageView) bindings[23], (SectionProgressBar) bindings[24],
                (FrameListView) bindings[8], (ImageButton) bindings[3],
                new ViewStubProxy((ViewStub) bindings[26]), (GLSurfaceView) bindings[1],
                (LinearLayout) bindings[9], (LinearLayout) bindings[10], (TextSelectorPanel) bindings[25]);
        // Links the stub's binding, once inflated, to this binding as its parent.
        this.bottomViewStub.setContainingBinding(this);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag was only needed while mapping; clearing it frees the tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is used here; any nonzero value makes hasPendingBindings report work.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((VideoEditModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoEditModel ViewModel) {
        // Only stores the reference. No bit is set and no rebind is requested, and executeBindings
        // does not read the model.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // getBinding stays null until the stub is inflated with a layout that has a binding, so
        // nothing runs before then.
        if ((this.bottomViewStub.getBinding()) != null) {
            executeBindingsOn(this.bottomViewStub.getBinding());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no field change to handle.
        return false;
    }

}
