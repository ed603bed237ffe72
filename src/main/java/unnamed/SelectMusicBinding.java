/*
 * Binds a SelectMusicModel to the music-selection layout, and its only binding sets the model's
 * onFinishClick command as the click handler of authorImage. mDirtyFlags has two bits, 1 for a new
 * model and 2 for a full invalidation, and executeBindings acts when either is set. No observable
 * fields are tracked, so onFieldChange always returns false. Later changes inside the model are
 * not picked up until setViewModel or invalidateAll is called again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.customView.MyTabView;
import com.telteria.live.model.SelectMusicModel;

public class SelectMusicBinding extends ActSelectMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and sixteen slots. Slot 0 is the root, slot 1 is authorImage,
    // located by its binding tag rather than by id, and slots 2 to 15 are found by view id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.author_appbar, 2);
    sViewsWithIds.put(R.id.author_toolbar_layout, 3);
    sViewsWithIds.put(R.id.sel_music_edt, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.sel_music_tabs, 7);
    sViewsWithIds.put(R.id.music_scrollview, 8);
    sViewsWithIds.put(R.id.music_rl, 9);
    sViewsWithIds.put(R.id.sel_music_vp, 10);
    sViewsWithIds.put(R.id.tags_lay, 11);
    sViewsWithIds.put(R.id.tag1_text, 12);
    sViewsWithIds.put(R.id.tag2_text, 13);
    sViewsWithIds.put(R.id.tag3_text, 14);
    sViewsWithIds.put(R.id.tag4_text, 15);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final CoordinatorLayout rootCoordinatorLayout;

  public SelectMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private SelectMusicBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so nothing is registered for change callbacks. Slots map as in the static
    // block; for instance, the list is slot 9 (music_rl) and the scroll view is slot 8.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (CollapsingToolbarLayout) bindings[3]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[9]
        , (NestedScrollView) bindings[8]
        , (EditText) bindings[4]
        , (MyTabView) bindings[7]
        , (ViewPager) bindings[10]
        , (Toolbar) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
    );
    // Clears the binding tags left on the two tag-located views after mapping.
    this.authorImage.setTag(null);
    this.rootCoordinatorLayout = (CoordinatorLayout) bindings[0];
    this.rootCoordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 alone is enough, because executeBindings tests the combined mask 3.
      mDirtyFlags = 2L;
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
    // Id 2 is the view model; any other id is refused and false is returned.
    if (2 == variableId) {
      setViewModel((SelectMusicModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SelectMusicModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Marks bit 1 and schedules a rebind, so the click command is re-read from the new model on
      // the next pass.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    BindingCommand viewModelOnFinishClickCommand = null;
    synchronized (this) {
      // Snapshot-and-clear under the lock keeps a concurrent setViewModel from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectMusicModel viewModel = this.viewModel;
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.onFinishClick
          viewModelOnFinishClickCommand = viewModel.onFinishClick;
        }
    }
    // Runs for bit 1 or 2. When the model is null, the command stays null and that null is passed
    // to the adapter for authorImage.
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.onClickCommand(this.authorImage, viewModelOnFinishClickCommand, false);
    }
  }
}
