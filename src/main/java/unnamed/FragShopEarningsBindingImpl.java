/*
 * Fills the shop earnings screen with eight numbers that it reads from the view model's shopProfit
 * entity, one TextView each. Changes arrive by three routes: a new view model from setViewModel, a
 * change to the observed shopProfit field through onFieldChange, and invalidateAll. Each route
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes the bits and clears them
 * under the lock, then rewrites all eight texts whenever any of the bits is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.telteria.live.R;

public class FragShopEarningsBindingImpl extends FragShopEarningsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the fund view is found by its resource id; the other bound views are found by index
    // when the layout is mapped.
    sViewsWithIds = new SparseIntArray();
    // Index 9 is the slot in the bindings array that the constructor casts to FundView.
    sViewsWithIds.put(R.id.fundview, 9);
  }
  /**
   * Bit 0x1 marks a change to shopProfit, 0x2 a new view model and 0x4 a full invalidation;
   * executeBindings tests all three with the mask 0x7.
   */
  private long mDirtyFlags;
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;

  public FragShopEarningsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 10 slots: indices 0 to 8 are the ScrollView and the eight TextViews, and index 9 is
    // the fund view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragShopEarningsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, slot 0, for viewModel.shopProfit.
    super(bindingComponent, root, 1
        , (com.telteria.live.view.FundView) bindings[9]
        );
    // This all-ones value covers the time before invalidateAll runs, and invalidateAll then
    // replaces it with 0x4.
    this.mDirtyFlags = 0xffffffffffffffffL;
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the view tag that was used to find this view when the layout was mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    // Stores this binding on the root view, so that a later bind call on the same view can find
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 rather than OR-ing it in, which drops any other pending bits, but 0x4 alone
        // is enough to pass the 0x7 mask.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports true while any dirty bit is still set, that is, when executeBindings has not yet
        // consumed the last change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the only one this layout accepts; any other id returns false and changes
    // nothing.
    if (2 == variableId) {
      setViewModel((com.telteria.live.model.EarningsShopFragModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telteria.live.model.EarningsShopFragModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Marking 0x2 makes the next pass re-read shopProfit and move the slot 0 registration to
        // the new model's field.
        mDirtyFlags |= 0x2L;
    }
    // Notifies listeners watching this binding's bindable property 2 before the rebind is
    // scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only slot registered, for viewModel.shopProfit.
            return onChangeViewModelEntity((android.databinding.ObservableField<com.telteria.live.bean.entity.ShopTodayYesterdayProfitEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.telteria.live.bean.entity.ShopTodayYesterdayProfitEntity> ViewModelEntity, int fieldId) {
    // Only field id 0 sets bit 0x1; any other id returns false, so the base class does not request
    // a rebind.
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
    synchronized(this) {
      // Copying the flags and zeroing them inside the lock means a change that arrives during the
      // pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All eight values start at 0, so a null model, a null field or a null entity shows "0" in
    // every TextView.
    int androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityRechargeProfit = 0;
    int androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityYesterdayVipProfit = 0;
    int androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityLiveProfit = 0;
    int androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityYesterdayRechargeProfit = 0;
    int androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityYesterdayLiveProfit = 0;
    int androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityShop = 0;
    com.telteria.live.model.EarningsShopFragModel viewModel = this.viewModel;
    int androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityVipProfit = 0;
    int androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityYesterdayShop = 0;
    android.databinding.ObservableField<com.telteria.live.bean.entity.ShopTodayYesterdayProfitEntity> viewModelEntity = null;
    com.telteria.live.bean.entity.ShopTodayYesterdayProfitEntity viewModelEntityGet = null;

    // 0x7 covers every bit, so any of the three triggers re-reads the whole entity; setViewModel
    // followed by a field change gives 0x3, which passes.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shopProfit
                    viewModelEntity = viewModel.shopProfit;
                }
                // Moves the slot 0 listener to the current field, or removes it when
                // viewModelEntity is null, so that a later set() on the field sets bit 0x1.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.shopProfit.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // Without an entity, the getters are skipped and the zero defaults are kept.
                if (viewModelEntityGet != null) {
                    // read viewModel.shopProfit.get().rechargeProfit
                    androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityRechargeProfit = viewModelEntityGet.getRechargeProfit();
                    // read viewModel.shopProfit.get().yesterdayVipProfit
                    androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityYesterdayVipProfit = viewModelEntityGet.getYesterdayVipProfit();
                    // read viewModel.shopProfit.get().liveProfit
                    androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityLiveProfit = viewModelEntityGet.getLiveProfit();
                    // read viewModel.shopProfit.get().yesterdayRechargeProfit
                    androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityYesterdayRechargeProfit = viewModelEntityGet.getYesterdayRechargeProfit();
                    // read viewModel.shopProfit.get().yesterdayLiveProfit
                    androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityYesterdayLiveProfit = viewModelEntityGet.getYesterdayLiveProfit();
                    // read viewModel.shopProfit.get().shop
                    androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityShop = viewModelEntityGet.getShop();
                    // read viewModel.shopProfit.get().vipProfit
                    androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityVipProfit = viewModelEntityGet.getVipProfit();
                    // read viewModel.shopProfit.get().yesterdayShop
                    androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityYesterdayShop = viewModelEntityGet.getYesterdayShop();
                }
    }
    // Uses the same mask as the read step above, so the texts are rewritten whenever the values
    // were re-read.
    if ((dirtyFlags & 0x7L) != 0) {

            // String.valueOf turns each int into text directly; a value of 1250 is shown as
            // "1250", without grouping or currency.
            this.mboundView1.setText(String.valueOf(androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityVipProfit));
            this.mboundView2.setText(String.valueOf(androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityLiveProfit));
            this.mboundView3.setText(String.valueOf(androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityRechargeProfit));
            this.mboundView4.setText(String.valueOf(androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityShop));
            this.mboundView5.setText(String.valueOf(androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityYesterdayVipProfit));
            this.mboundView6.setText(String.valueOf(androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityYesterdayLiveProfit));
            this.mboundView7.setText(String.valueOf(androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityYesterdayRechargeProfit));
            this.mboundView8.setText(String.valueOf(androidxXihaLiveBeanEntityShopTodayYesterdayProfitEntityYesterdayShop));
    }
  }
}
