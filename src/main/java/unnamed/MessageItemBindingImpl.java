/*
 * Concrete binding for message_item that holds a root LinearLayout and the title view but writes
 * nothing to them, since executeBindings only clears the pending flags. Construction maps the view
 * tree into two slots, tags the root and calls invalidateAll, so one binding pass is still
 * scheduled.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;

public class MessageItemBindingImpl extends MessageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final android.util.SparseIntArray viewIdsArray;

  static {
    includedLayouts = null;
    // Lets mapBindings find the title by its id and put it in slot 1; slot 0 is cast to the
    // LinearLayout container.
    viewIdsArray = new android.util.SparseIntArray();
    viewIdsArray.put(R.id.message_title, 1);
  }

  @NonNull
  private final LinearLayout messageContainer;
  private long mDirtyFlags = -1L;

  public MessageItemBindingImpl(
      @Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts,
        viewIdsArray));
  }

  private MessageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields, which is why onFieldChange can simply return false.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.messageContainer = (LinearLayout) bindings[0];
    this.messageContainer.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 2 is the only one accepted; any other id returns false so callers know this
    // layout does not use it.
    if (2 == variableId) {
      setViewModel((com.telteria.live.model.MessageItemViewModel) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable
      com.telteria.live.model.MessageItemViewModel ViewModel) {
    mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing under the lock makes hasPendingBindings report false once a pass has
      // started.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
