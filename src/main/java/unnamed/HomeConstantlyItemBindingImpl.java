/*
 * Binds one home room item: a cover image, a title, a location and an online-member text from
 * roomInfo, three icon visibilities from the ObservableInt fields, a badge shown by anchor type,
 * and a click command on the root. Four observables are watched in slots 0 to 3. Each has its own
 * dirty bit, with 0x10 for a new model and 0x20 for a full invalidation. executeBindings re-reads
 * only the groups whose mask matches the pending bits and updates only the matching views, so a
 * change to one visibility field leaves the texts and image untouched.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class HomeConstantlyItemBindingImpl extends HomeConstantlyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id here; every bound view is reached through its index in the
    // bindings array.
    sViewsWithIds = null;
  }
  /**
   * Bits: 0x1 containerVisibility, 0x2 lockVisibility, 0x4 priceVisibility, 0x8 roomInfo, 0x10 new
   * view model, 0x20 invalidateAll.
   */
  private long mDirtyFlags;
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final com.telteria.live.customView.OvalImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;

  public HomeConstantlyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, for the RelativeLayout root at index 0 and the eight child views at indices 1 to
    // 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HomeConstantlyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots, matched to the cases of onFieldChange.
    super(bindingComponent, root, 4
        );
    // This all-ones value covers the time before invalidateAll replaces it with 0x20.
    this.mDirtyFlags = 0xffffffffffffffffL;
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.telteria.live.customView.OvalImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is included in every group mask below, so a full invalidation re-reads and rewrites
        // every view.
        mDirtyFlags = 0x20L;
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
    // Only variable id 2 is accepted; any other id returns false.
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
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 is also in every group mask, so a new model refreshes all groups and moves all
        // four registrations.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the updateRegistration calls in executeBindings: 0 containerVisibility,
    // 1 lockVisibility, 2 priceVisibility, 3 roomInfo.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIspsw((android.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModelPsw((android.databinding.ObservableInt) object, fieldId);
        case 2 :
            return onChangeViewModelMoney((android.databinding.ObservableInt) object, fieldId);
        case 3 :
            return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.entity.HomeConstantEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIspsw(android.databinding.ObservableInt ViewModelIspsw, int fieldId) {
    // Only field id 0 marks the slot dirty; other ids return false, so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPsw(android.databinding.ObservableInt ViewModelPsw, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMoney(android.databinding.ObservableInt ViewModelMoney, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.entity.HomeConstantEntity> ViewModelEntity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it under the lock keeps changes that arrive during this
      // pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The visibility ints default to 0, which is View.VISIBLE, so a missing model or a missing
    // field leaves those icons shown.
    int viewModelIspswGet = 0;
    android.databinding.ObservableInt viewModelPsw = null;
    java.lang.String viewModelEntityGetLocation = null;
    java.lang.String viewModelEntityGetOnlineMembers = null;
    android.databinding.ObservableInt viewModelMoney = null;
    int androidxXihaLiveBeanEntityHomeConstantEntityAnchorType = 0;
    int viewModelPswGet = 0;
    com.telteria.live.bean.entity.HomeConstantEntity viewModelEntityGet = null;
    com.telteria.live.model.RoomItemViewModel viewModel = this.viewModel;
    android.databinding.ObservableInt viewModelIspsw = null;
    int viewModelMoneyGet = 0;
    java.lang.String viewModelEntityGetTitle = null;
    int androidxXihaLiveBeanEntityHomeConstantEntityAnchorTypeInt0ViewGONEViewVISIBLE = 0;
    BindingCommandHolder viewModelClickCommand = null;
    boolean androidXXihaLiveBeanEntityHomeConstantEntityAnchorTypeInt0 = false;
    java.lang.String viewModelEntityGetCoverImage = null;
    android.databinding.ObservableField<com.telteria.live.bean.entity.HomeConstantEntity> viewModelEntity = null;

    // 0x3f is the union of all six bits, so the reads are skipped entirely only when nothing is
    // dirty.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 is containerVisibility's own bit plus the model and invalidation bits, so only
        // those three triggers re-read this field.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.containerVisibility
                    viewModelIspsw = viewModel.containerVisibility;
                }
                // Re-points slot 0 at the current field, or drops it when the field is null, so
                // later set() calls come back through onChangeViewModelIspsw.
                updateRegistration(0, viewModelIspsw);


                if (viewModelIspsw != null) {
                    // read viewModel.containerVisibility.get()
                    viewModelIspswGet = viewModelIspsw.get();
                }
        }

        // clickCommand is read plainly and not registered, so replacing it on the same model has
        // no effect until setViewModel or invalidateAll runs.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }

        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lockVisibility
                    viewModelPsw = viewModel.lockVisibility;
                }
                // Slot 1 follows lockVisibility in the same way that slot 0 follows
                // containerVisibility.
                updateRegistration(1, viewModelPsw);


                if (viewModelPsw != null) {
                    // read viewModel.lockVisibility.get()
                    viewModelPswGet = viewModelPsw.get();
                }
        }

        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceVisibility
                    viewModelMoney = viewModel.priceVisibility;
                }
                // Slot 2 tracks priceVisibility; its changes set bit 0x4.
                updateRegistration(2, viewModelMoney);


                if (viewModelMoney != null) {
                    // read viewModel.priceVisibility.get()
                    viewModelMoneyGet = viewModelMoney.get();
                }
        }

        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomInfo
                    viewModelEntity = viewModel.roomInfo;
                }
                // Slot 3 tracks the roomInfo field itself; set() on it raises 0x8, but changes
                // inside the entity are not observed here.
                updateRegistration(3, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.roomInfo.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With a null entity, the four strings stay null and anchorType stays 0.
                if (viewModelEntityGet != null) {
                    // read viewModel.roomInfo.get().anchorType
                    androidxXihaLiveBeanEntityHomeConstantEntityAnchorType = viewModelEntityGet.getAnchorType();
                    // read viewModel.roomInfo.get().coverImage
                    viewModelEntityGetCoverImage = viewModelEntityGet.getCoverImage();
                    // read viewModel.roomInfo.get().onlineMembers
                    viewModelEntityGetOnlineMembers = viewModelEntityGet.getOnlineMembers();
                    // read viewModel.roomInfo.get().title
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                    // read viewModel.roomInfo.get().location
                    viewModelEntityGetLocation = viewModelEntityGet.getLocation();
                }


                // read viewModel.roomInfo.get().anchorType == 0
                androidXXihaLiveBeanEntityHomeConstantEntityAnchorTypeInt0 = androidxXihaLiveBeanEntityHomeConstantEntityAnchorType == 0;
                // mark which branch of the anchor type check was taken
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidXXihaLiveBeanEntityHomeConstantEntityAnchorTypeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.roomInfo.get().anchorType == 0 ? View.GONE : View.VISIBLE
                androidxXihaLiveBeanEntityHomeConstantEntityAnchorTypeInt0ViewGONEViewVISIBLE = ((androidXXihaLiveBeanEntityHomeConstantEntityAnchorTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {

            // Runs only when the model is new or everything is invalidated, because clickCommand
            // has no observable bit of its own.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false);
    }
    if ((dirtyFlags & 0x38L) != 0) {

            ImageBindingAdapter.setImageUri(this.mboundView1, viewModelEntityGetCoverImage);
            // Example: anchorType 0, or a missing entity, gives View.GONE and hides this text;
            // anchorType 2 gives View.VISIBLE.
            this.mboundView5.setVisibility(androidxXihaLiveBeanEntityHomeConstantEntityAnchorTypeInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityGetTitle);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityGetLocation);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelEntityGetOnlineMembers);
    }
    if ((dirtyFlags & 0x31L) != 0) {

            // The ObservableInt value is passed to setVisibility as it is, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE; 8 hides the icon.
            this.mboundView2.setVisibility(viewModelIspswGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(viewModelPswGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

            // Runs on bits 0x4, 0x10 or 0x20; a change to priceVisibility alone (0x4) updates only
            // this view.
            this.mboundView4.setVisibility(viewModelMoneyGet);
    }
  }
}
