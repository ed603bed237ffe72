/*
 * Maps the item_fuzzy_query row's six views for a RoomItemViewModel, five of them by resource id
 * and the root by binding tag. It keeps the same dirty-bit field and lock as the other bindings.
 * setViewModel only stores the reference, and executeBindings only clears the bits, so no value
 * from the model reaches these views through this class.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.R;

public class FuzzyQueryItemBindingImpl extends FuzzyQueryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers: item_fuzzy_img goes to 1 (avatarImage), item_fuzzy_encryption_bg to 2
        // (image), item_fuzzy_psw to 3 (encryptionImage), item_fuzzy_money to 4 (badgeImage) and
        // item_fuzzy_online_members to 5 (titleText).
        sViewsWithIds.put(R.id.item_fuzzy_img, 1);
        sViewsWithIds.put(R.id.item_fuzzy_encryption_bg, 2);
        sViewsWithIds.put(R.id.item_fuzzy_psw, 3);
        sViewsWithIds.put(R.id.item_fuzzy_money, 4);
        sViewsWithIds.put(R.id.item_fuzzy_online_members, 5);
    }

    public FuzzyQueryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FuzzyQueryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observed local fields, so nothing here is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.telteria.live.customView.OvalImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the root carries a binding tag; the other five views were found by id and keep
        // their tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the viewModel variable; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.telteria.live.model.RoomItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telteria.live.model.RoomItemViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits makes hasPendingBindings report false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
